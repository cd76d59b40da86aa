/*
 * Carries the app's timestamps and refresh flags both as the server's data and as the Room entity
 * for `AppTimestamp`. Its stored fields map to columns through @ColumnInfo, and
 * AppTimestampDao_Impl writes and reads them by those column names, so renaming a column means
 * changing that SQL too. Fields marked @Ignore live only in memory and are lost when the row is
 * stored and read back.
 */
package com.google.android.sections;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

/**
 * When the app, its menus and its sections last changed on the server, and which of them the
 * device must fetch again: the server's JSON, stored as the one row of the `AppTimestamp` table;
 * the item timestamps are the rows of `AppContentsTimestampFlag`.
 */
@Entity(tableName = "AppTimestamp")
public class AppTimestamps {
    @PrimaryKey private String uuid;
    @ColumnInfo(name = "appLastUpdatedOn") private Long timestamp;
    /**
     * Boxed Booleans keep three states: null, true or false, stored as NULL, 1 or 0.
     */
    @ColumnInfo(name = "appUpdateAvailable") private Boolean refreshRequired;
    @ColumnInfo(name = "menuLastUpdatedOn") private Long menuTimestamp;
    @ColumnInfo(name = "menuUpdateAvailable") private Boolean menuRefreshRequired;
    @ColumnInfo(name = "sectionLastUpdatedOn") private Long sectionTimestamp;
    @ColumnInfo(name = "sectionUpdateAvailable") private Boolean sectionRefreshRequired;
    /**
     * Primitive, so it defaults to false and is never null; the DAO always binds it as 1 or 0.
     */
    private boolean enableInterstitialAds;
    /**
     * Starts as an empty list so callers can iterate without a null check, unless
     * setItemTimestamps passes null; not a column, so a row read by AppTimestampDao_Impl comes
     * back with an empty list.
     */
    @Ignore private List<ItemTimestamp> itemTimestamps = new ArrayList<>();
    @Ignore private AdSettings adSettings;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public Long getTimestamp() { return timestamp; }
    public void setTimestamp(Long timestamp) { this.timestamp = timestamp; }

    public Boolean getRefreshRequired() { return refreshRequired; }
    public void setRefreshRequired(Boolean refreshRequired) { this.refreshRequired = refreshRequired; }

    public Long getMenuTimestamp() { return menuTimestamp; }
    public void setMenuTimestamp(Long menuTimestamp) { this.menuTimestamp = menuTimestamp; }

    public Boolean getMenuRefreshRequired() { return menuRefreshRequired; }
    public void setMenuRefreshRequired(Boolean menuRefreshRequired) { this.menuRefreshRequired = menuRefreshRequired; }

    public Long getSectionTimestamp() { return sectionTimestamp; }
    public void setSectionTimestamp(Long sectionTimestamp) { this.sectionTimestamp = sectionTimestamp; }

    public Boolean getSectionRefreshRequired() { return sectionRefreshRequired; }
    public void setSectionRefreshRequired(Boolean sectionRefreshRequired) { this.sectionRefreshRequired = sectionRefreshRequired; }

    public boolean isEnableInterstitialAds() { return enableInterstitialAds; }
    public void setEnableInterstitialAds(boolean enableInterstitialAds) { this.enableInterstitialAds = enableInterstitialAds; }

    public List<ItemTimestamp> getItemTimestamps() { return itemTimestamps; }
    public void setItemTimestamps(List<ItemTimestamp> itemTimestamps) { this.itemTimestamps = itemTimestamps; }

    public AdSettings getAdSettings() { return adSettings; }
    public void setAdSettings(AdSettings adSettings) { this.adSettings = adSettings; }
}
