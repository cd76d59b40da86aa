package com.google.android.sections;

import androidx.room.Dao;

import java.util.List;

/** Static data items kept on the device (`staticData`): the items the user favourited. */
@Dao
public interface StaticDataDao {
    /**
     * Inserting an item with a stored uuid replaces that row.
     */
    void insert(StaticData item);
    List<StaticData> getBySectionId(String sectionId);
    /**
     * The row with this uuid, or null when there is none.
     */
    StaticData getByUuid(Long uuid);
}
