/*
 * Writes AppData rows into the `app` table: the constructor builds an insertion adapter holding
 * the INSERT statement and the bind step, and insert runs that adapter inside a database
 * transaction.
 */
package com.google.android.sections;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/** Data access for the `app` table, in the style of Room's generated code. */
public final class AppDao_Impl implements AppDao {
    private final RoomDatabase __db;
    /**
     * Turns the tags list into the single string stored in the `tags` column; bind uses it for
     * placeholder 9.
     */
    private final ListConverter __converter = new ListConverter();
    private final EntityInsertionAdapter<AppData> __insertionAdapterOfAppData;

    public AppDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppData = new EntityInsertionAdapter<AppData>(__db) {
            @Override public String createQuery() {
                // OR REPLACE makes a second insert with an existing uuid replace that row instead
                // of failing on the primary key.
                return "INSERT OR REPLACE INTO `app` (`uuid`,`title`,`logo`,`homeLayoutType`,`itemCount`,`themeType`,`bgImageUrl`,`tinyUrl`,`tags`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, AppData value) {
                // Placeholder numbers follow the column order in createQuery, so adding or moving
                // a column means renumbering these binds; each null field binds SQL NULL.
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getTitle() == null) stmt.bindNull(2); else stmt.bindString(2, value.getTitle());
                if (value.getLogo() == null) stmt.bindNull(3); else stmt.bindString(3, value.getLogo());
                if (value.getHomeLayoutType() == null) stmt.bindNull(4); else stmt.bindLong(4, value.getHomeLayoutType());
                if (value.getItemCount() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getItemCount());
                if (value.getThemeType() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getThemeType());
                if (value.getBgImageUrl() == null) stmt.bindNull(7); else stmt.bindString(7, value.getBgImageUrl());
                if (value.getTinyUrl() == null) stmt.bindNull(8); else stmt.bindString(8, value.getTinyUrl());
                final String _tmpTags = __converter.fromList(value.getTags());
                if (_tmpTags == null) stmt.bindNull(9); else stmt.bindString(9, _tmpTags);
            }
        };
    }

    @Override public void insert(AppData item) {
        __db.assertNotSuspendingTransaction();
        // Without setTransactionSuccessful before endTransaction the write is rolled back, so an
        // exception from the adapter leaves the table unchanged.
        __db.beginTransaction();
        try {
            __insertionAdapterOfAppData.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
