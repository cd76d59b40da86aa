package com.google.android.sections;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A static data item kept on the device: a row of the `staticData` table, and the server's JSON for it. */
@Entity(tableName = "staticData")
public class StaticData {
    /**
     * Primary key, set from the item's id (StaticDataDetails.getId), so one row per favourited
     * item.
     */
    @PrimaryKey private Long uuid;
    /**
     * The section the item was favourited in; null when there was no current section.
     */
    private String sectionId;
    private String title;
    private String description;
    /**
     * Holds the item's details HTML (StaticDataDetailPresenter.addFavorite), not a map.
     */
    private String propertyMap;

    public Long getUuid() { return uuid; }
    public void setUuid(Long uuid) { this.uuid = uuid; }

    public String getSectionId() { return sectionId; }
    public void setSectionId(String sectionId) { this.sectionId = sectionId; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    public String getPropertyMap() { return propertyMap; }
    public void setPropertyMap(String propertyMap) { this.propertyMap = propertyMap; }
}
