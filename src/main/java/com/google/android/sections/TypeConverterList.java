package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** HTML template pages (`htmlTemplatePage`); registered beside the DAOs without a getter of its own. */
@Dao
public interface TypeConverterList {
    /**
     * Each item either inserts a new row or replaces the existing row that has the same key.
     */
    void insertAll(Set<HtmlTemplate> items);
}
