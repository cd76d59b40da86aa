/*
 * Bulk insert of media files, and removal of all of them.
 */
package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** Media files (`mediaFile`). */
@Dao
public interface MediaFileDao {
    void insertAll(Set<MediaFile> items);
    void deleteAll();
}
