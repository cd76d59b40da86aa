package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** All links to other apps (`appLinkAll`). */
@Dao
public interface AppLinkAllDao {
    /**
     * Inserts every link in one transaction, replacing rows with the same uuid.
     */
    void insertAll(Set<AppLink> items);
}
