/*
 * Declares a bulk insert of quotes and a delete that empties the quote table.
 */
package com.google.android.sections;

import androidx.room.Dao;

import java.util.Set;

/** Quotes (`quote`). */
@Dao
public interface QuoteDao {
    void insertAll(Set<Quote> items);
    void deleteAll();
}
