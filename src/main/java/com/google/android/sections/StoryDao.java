/*
 * The Room DAO for the `story` table; StoryDao_Impl implements each of its four methods.
 */
package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** Stories (`story`). */
@Dao
public interface StoryDao {
    void insertAll(Set<Story> items);
    void deleteAll();
    Story getByUuid(String uuid);
    void update(Story item);
}
