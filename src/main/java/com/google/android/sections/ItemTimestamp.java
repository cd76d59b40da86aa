package com.google.android.sections;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * When one section's content last changed on the server, and whether the device must fetch it
 * again: a row of the `AppContentsTimestampFlag` table, and the server's JSON for it.
 */
@Entity(tableName = "AppContentsTimestampFlag")
public class ItemTimestamp {
    /**
     * The section's uuid; DataManager.setSectionRefreshRequired finds the row by it.
     */
    @PrimaryKey private String uuid;
    /**
     * The column is lastUpdatedOn, not the field name, so SQL must use the column name.
     */
    @ColumnInfo(name = "lastUpdatedOn") private Long timestamp;
    /**
     * Boxed, so the column can hold NULL, which is neither true nor false.
     */
    @ColumnInfo(name = "isUpdateAvailable") private Boolean refreshRequired;

    public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }

    public Long getTimestamp() { return timestamp; }
    public void setTimestamp(Long timestamp) { this.timestamp = timestamp; }

    public Boolean getRefreshRequired() { return refreshRequired; }
    public void setRefreshRequired(Boolean refreshRequired) { this.refreshRequired = refreshRequired; }
}
