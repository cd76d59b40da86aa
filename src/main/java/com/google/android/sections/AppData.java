/*
 * Holds one app's fields as a Room entity for the `app` table, with getters that AppDao_Impl calls
 * when binding a row; uuid is the primary key, so storing another object with the same uuid
 * replaces the row.
 */
package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.List;

/** The app itself: a row of the `app` table, and the server's JSON for it. */
@Entity(tableName = "app")
public class AppData {
    @PrimaryKey private String uuid;
    private String title;
    private String logo;
    /**
     * Numeric fields are boxed Longs so a missing value stays null and is stored as SQL NULL
     * rather than zero.
     */
    private Long homeLayoutType;
    private Long itemCount;
    private Long themeType;
    private String bgImageUrl;
    private String tinyUrl;
    /**
     * Stored as one string column: AppDao_Impl converts it with ListConverter before binding.
     */
    private List<String> tags;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getLogo() { return logo; }
    public void setLogo(String logo) { this.logo = logo; }

    public Long getHomeLayoutType() { return homeLayoutType; }
    public void setHomeLayoutType(Long homeLayoutType) { this.homeLayoutType = homeLayoutType; }

    public Long getItemCount() { return itemCount; }
    public void setItemCount(Long itemCount) { this.itemCount = itemCount; }

    public Long getThemeType() { return themeType; }
    public void setThemeType(Long themeType) { this.themeType = themeType; }

    public String getBgImageUrl() { return bgImageUrl; }
    public void setBgImageUrl(String bgImageUrl) { this.bgImageUrl = bgImageUrl; }

    public String getTinyUrl() { return tinyUrl; }
    public void setTinyUrl(String tinyUrl) { this.tinyUrl = tinyUrl; }

    public List<String> getTags() { return tags; }
    public void setTags(List<String> tags) { this.tags = tags; }
}
