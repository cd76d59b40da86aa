package com.google.android.sections;

import androidx.room.Dao;

/** The app's own row (`app`). */
@Dao
public interface AppDao {
    /**
     * Inserts the app's row. A row with the same uuid is replaced.
     */
    void insert(AppData item);
}
