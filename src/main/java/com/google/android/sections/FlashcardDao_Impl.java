package com.google.android.sections;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Data access for the `flashcard` table, in the style of Room's generated code. */
public final class FlashcardDao_Impl implements FlashcardDao {
    /**
     * There are no queries yet, so nothing but the database is kept.
     */
    private final RoomDatabase __db;

    public FlashcardDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    /**
     * Nothing needs converting, because the DAO declares no queries.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
