package com.google.android.sections;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/** Data access for the `appLinkTrending` table, in the style of Room's generated code. */
public final class AppLinkTrendingDao_Impl implements AppLinkTrendingDao {
    private final RoomDatabase __db;

    public AppLinkTrendingDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
