/*
 * Declares the reads and writes of the single timestamps row, including updates of its two refresh
 * flags.
 */
package com.google.android.sections;

import androidx.room.Dao;

/** The app's timestamps: one row (`AppTimestamp`). */
@Dao
public interface AppTimestampDao {
    void insert(AppTimestamps item);
    void deleteAll();
    AppTimestamps get();
    void setMenuRefreshRequired(Boolean refreshRequired);
    void setSectionRefreshRequired(Boolean refreshRequired);
}
