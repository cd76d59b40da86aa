/*
 * Declares a bulk insert of photo-editor resource files and a delete that empties their table.
 */
package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** Photo-editor resource files (`PERFilesEntity`). */
@Dao
public interface PerFilesDao {
    void insertAll(Set<PhotoEditorResourceFile> items);
    void deleteAll();
}
