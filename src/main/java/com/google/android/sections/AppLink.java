package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A link to another app: a row of the `appLinkAll` table, and the server's JSON for it. */
@Entity(tableName = "appLinkAll")
public class AppLink {
    /**
     * uuid is the primary key. AppLink has no equals, so a Set can hold two links with one uuid;
     * the last one inserted wins.
     */
    @PrimaryKey private String uuid;
    private String logo;
    private String title;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
}
