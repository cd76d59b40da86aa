package com.google.android.sections;

import androidx.room.Dao;

import java.util.List;

/** Each section's content timestamp and refresh flag (`AppContentsTimestampFlag`). */
@Dao
public interface AppContentsTimestampDao {
    void insertAll(List<ItemTimestamp> items);
    void deleteAll();
    List<ItemTimestamp> getAll();
    /**
     * Only the row whose uuid matches changes; with no match, nothing happens.
     */
    void setRefreshRequired(Boolean refreshRequired, String uuid);
}
