package com.google.android.sections;

import androidx.room.Dao;

/** Static data items kept on the device (`staticData`). */
@Dao
public interface StaticDataDao {
}
