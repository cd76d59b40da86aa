/*
 * Stores and reads the AppTimestamps row of the `AppTimestamp` table. The constructor prepares one
 * insertion adapter and three shared statements (two flag updates and a delete), which the write
 * methods acquire, run in a transaction and release. get builds a one-row SELECT and maps it
 * through the private query method, which reads each column by name into a new AppTimestamps.
 * Column names in the SQL must stay equal to the @ColumnInfo names of AppTimestamps.
 */
package com.google.android.sections;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Data access for the `AppTimestamp` table, in the style of Room's generated code. */
public final class AppTimestampDao_Impl implements AppTimestampDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AppTimestamps> __insertionAdapterOfAppTimestamps;
    /**
     * Shared statements are compiled once and reused: acquire hands out the cached statement, and
     * release must follow each use so the next caller can take it.
     */
    private final SharedSQLiteStatement __preparedStmtOfMenuRefreshRequired;
    private final SharedSQLiteStatement __preparedStmtOfSectionRefreshRequired;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AppTimestampDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAppTimestamps = new EntityInsertionAdapter<AppTimestamps>(__db) {
            @Override public String createQuery() {
                return "INSERT OR REPLACE INTO `AppTimestamp` (`uuid`,`appLastUpdatedOn`,`appUpdateAvailable`,`menuLastUpdatedOn`,`menuUpdateAvailable`,`sectionLastUpdatedOn`,`sectionUpdateAvailable`,`enableInterstitialAds`) VALUES (?,?,?,?,?,?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, AppTimestamps value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getTimestamp() == null) stmt.bindNull(2); else stmt.bindLong(2, value.getTimestamp());
                // Boolean fields are stored as 1 or 0, and null as SQL NULL, so the column keeps
                // three states.
                if (value.getRefreshRequired() == null) stmt.bindNull(3); else stmt.bindLong(3, value.getRefreshRequired() ? 1 : 0);
                if (value.getMenuTimestamp() == null) stmt.bindNull(4); else stmt.bindLong(4, value.getMenuTimestamp());
                if (value.getMenuRefreshRequired() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getMenuRefreshRequired() ? 1 : 0);
                if (value.getSectionTimestamp() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getSectionTimestamp());
                if (value.getSectionRefreshRequired() == null) stmt.bindNull(7); else stmt.bindLong(7, value.getSectionRefreshRequired() ? 1 : 0);
                // enableInterstitialAds is a primitive boolean, so it is bound without a null
                // check and never stored as NULL.
                stmt.bindLong(8, value.isEnableInterstitialAds() ? 1 : 0);
            }
        };
        this.__preparedStmtOfMenuRefreshRequired = new SharedSQLiteStatement(__db) {
            // No WHERE clause: the flag changes on every row of the table, and on an empty table
            // nothing happens.
            @Override public String createQuery() { return "UPDATE AppTimestamp SET menuUpdateAvailable=?"; }
        };
        this.__preparedStmtOfSectionRefreshRequired = new SharedSQLiteStatement(__db) {
            @Override public String createQuery() { return "UPDATE AppTimestamp SET sectionUpdateAvailable=?"; }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override public String createQuery() { return "DELETE FROM AppTimestamp"; }
        };
    }

    @Override public void insert(AppTimestamps item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // OR REPLACE means inserting with the uuid already stored replaces that row; a
            // different uuid adds a second row, and get then returns only one of them.
            __insertionAdapterOfAppTimestamps.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it returns to reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override public AppTimestamps get() {
        // LIMIT 1 with no ORDER BY reads at most one row; an empty table gives an empty list,
        // which get turns into null, so callers must handle a null result.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppTimestamp LIMIT 1", 0);
        final List<AppTimestamps> _result = query(_statement);
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override public void setMenuRefreshRequired(Boolean refreshRequired) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfMenuRefreshRequired.acquire();
        // Binding happens before the transaction: true binds 1, false binds 0, and null sets the
        // column to NULL on every row.
        if (refreshRequired == null) _stmt.bindNull(1); else _stmt.bindLong(1, refreshRequired ? 1 : 0);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfMenuRefreshRequired.release(_stmt);
        }
    }

    @Override public void setSectionRefreshRequired(Boolean refreshRequired) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfSectionRefreshRequired.acquire();
        if (refreshRequired == null) _stmt.bindNull(1); else _stmt.bindLong(1, refreshRequired ? 1 : 0);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSectionRefreshRequired.release(_stmt);
        }
    }

    private List<AppTimestamps> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        // Runs the query outside a transaction; the cursor and the pooled query object are both
        // freed in finally, whatever the mapping does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow throws when a column name is absent from the result, so a
            // renamed column surfaces here rather than as silent nulls.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "appLastUpdatedOn");
            final int _cursorIndexOfRefreshRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "appUpdateAvailable");
            final int _cursorIndexOfMenuTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "menuLastUpdatedOn");
            final int _cursorIndexOfMenuRefreshRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "menuUpdateAvailable");
            final int _cursorIndexOfSectionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionLastUpdatedOn");
            final int _cursorIndexOfSectionRefreshRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionUpdateAvailable");
            final int _cursorIndexOfEnableInterstitialAds = CursorUtil.getColumnIndexOrThrow(_cursor, "enableInterstitialAds");
            final List<AppTimestamps> _result = new ArrayList<AppTimestamps>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AppTimestamps _item = new AppTimestamps();
                _item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
                _item.setTimestamp(_cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp));
                // Integer flags map back to Booleans: NULL gives null, 0 gives false, and any
                // other value, such as 1, gives true.
                _item.setRefreshRequired(_cursor.isNull(_cursorIndexOfRefreshRequired) ? null : _cursor.getInt(_cursorIndexOfRefreshRequired) != 0);
                _item.setMenuTimestamp(_cursor.isNull(_cursorIndexOfMenuTimestamp) ? null : _cursor.getLong(_cursorIndexOfMenuTimestamp));
                _item.setMenuRefreshRequired(_cursor.isNull(_cursorIndexOfMenuRefreshRequired) ? null : _cursor.getInt(_cursorIndexOfMenuRefreshRequired) != 0);
                _item.setSectionTimestamp(_cursor.isNull(_cursorIndexOfSectionTimestamp) ? null : _cursor.getLong(_cursorIndexOfSectionTimestamp));
                _item.setSectionRefreshRequired(_cursor.isNull(_cursorIndexOfSectionRefreshRequired) ? null : _cursor.getInt(_cursorIndexOfSectionRefreshRequired) != 0);
                // Read without a null check, matching the primitive field it fills.
                _item.setEnableInterstitialAds(_cursor.getInt(_cursorIndexOfEnableInterstitialAds) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // release returns the RoomSQLiteQuery to Room's shared pool, so _statement must not be
            // used after this.
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
