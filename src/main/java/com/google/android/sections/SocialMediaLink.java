/*
 * Holds one social media link of an app as mutable fields with getter and setter pairs, which
 * SocialMediaLinkDao_Impl reads when binding a row.
 */
package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A social media link of the app: a row of the `socialMediaLink` table, and the server's JSON for it. */
@Entity(tableName = "socialMediaLink")
public class SocialMediaLink {
    /**
     * Primary key, so storing a link with an existing uuid replaces that row.
     */
    @PrimaryKey private String uuid;
    /**
     * The uuid of the app the link belongs to.
     */
    private String appUuid;
    private String title;
    private String logo;
    private String url;
    /**
     * May be null, which the insert stores as NULL.
     */
    private Integer displayOrder;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getAppUuid() { return appUuid; }
    public void setAppUuid(String appUuid) { this.appUuid = appUuid; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }

    public Integer getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(Integer displayOrder) { this.displayOrder = displayOrder; }
}
