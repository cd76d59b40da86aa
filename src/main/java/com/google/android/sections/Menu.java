/*
 * Holds one menu record as plain mutable fields, each read and written through a getter and setter
 * pair that MenuDao_Impl calls when it binds a row.
 */
package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;

/** A menu of the app; sections hang under it: a row of the `menu` table, and the server's JSON for it. */
@Entity(tableName = "menu")
public class Menu {
    /**
     * The uuid is the primary key, so an insert-or-replace with an existing uuid overwrites that
     * row.
     */
    @PrimaryKey private String uuid;
    private String appUuid;
    private String title;
    private String detail;
    private String logo;
    /**
     * The boxed Long and Integer fields may be null, which the insert binds as SQL NULL instead of
     * zero.
     */
    private Long itemCount;
    private String bgImageUrl;
    private Integer displayOrder;
    /**
     * Stored in a single text column; MenuDao_Impl passes the list through ListConverter before
     * binding it.
     */
    private List<String> tags;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getAppUuid() { return appUuid; }
    public void setAppUuid(String appUuid) { this.appUuid = appUuid; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }

    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }

    public Long getItemCount() { return itemCount; }
    public void setItemCount(Long itemCount) { this.itemCount = itemCount; }

    public String getBgImageUrl() { return bgImageUrl; }
    public void setBgImageUrl(String bgImageUrl) { this.bgImageUrl = bgImageUrl; }

    public Integer getDisplayOrder() { return displayOrder; }
    public void setDisplayOrder(Integer displayOrder) { this.displayOrder = displayOrder; }

    public List<String> getTags() { return tags; }
    public void setTags(List<String> tags) { this.tags = tags; }
}
