/*
 * Declares a bulk insert of photo-editor resource sets and a delete that empties their table.
 */
package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** Photo-editor resource sets (`PERSetEntity`). */
@Dao
public interface PerSetEntityDao {
    void insertAll(Set<PhotoEditorResourceSet> items);
    void deleteAll();
}
