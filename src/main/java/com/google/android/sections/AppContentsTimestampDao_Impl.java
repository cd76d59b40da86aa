/*
 * Implements AppContentsTimestampDao over three columns, uuid, lastUpdatedOn and
 * isUpdateAvailable, storing the Boolean flag as 1, 0 or NULL. Every write runs in its own
 * transaction. The two fixed update statements are compiled once and shared through acquire and
 * release, while getAll maps each row back through query, turning SQL NULL into Java null.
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

/** Data access for the `AppContentsTimestampFlag` table, in the style of Room's generated code. */
public final class AppContentsTimestampDao_Impl implements AppContentsTimestampDao {
    private final RoomDatabase __db;
    /**
     * Binds one ItemTimestamp per row. INSERT OR REPLACE makes an insert that conflicts with an
     * existing key overwrite that row instead of failing.
     */
    private final EntityInsertionAdapter<ItemTimestamp> __insertionAdapterOfItemTimestamp;
    private final SharedSQLiteStatement __preparedStmtOfRefreshRequired;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public AppContentsTimestampDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfItemTimestamp = new EntityInsertionAdapter<ItemTimestamp>(__db) {
            @Override public String createQuery() {
                return "INSERT OR REPLACE INTO `AppContentsTimestampFlag` (`uuid`,`lastUpdatedOn`,`isUpdateAvailable`) VALUES (?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, ItemTimestamp value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getTimestamp() == null) stmt.bindNull(2); else stmt.bindLong(2, value.getTimestamp());
                // true is stored as 1 and false as 0. A null flag stays NULL, which query reads
                // back as null, not false.
                if (value.getRefreshRequired() == null) stmt.bindNull(3); else stmt.bindLong(3, value.getRefreshRequired() ? 1 : 0);
            }
        };
        this.__preparedStmtOfRefreshRequired = new SharedSQLiteStatement(__db) {
            @Override public String createQuery() { return "UPDATE AppContentsTimestampFlag SET isUpdateAvailable=? WHERE uuid=?"; }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override public String createQuery() { return "DELETE FROM AppContentsTimestampFlag"; }
        };
    }

    /**
     * One transaction covers the whole list, so if any item fails, none of the list stays
     * inserted. An empty list inserts nothing.
     */
    @Override public void insertAll(List<ItemTimestamp> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfItemTimestamp.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; release in finally returns it even when
        // the delete throws.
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

    @Override public List<ItemTimestamp> getAll() {
        // The 0 is the number of bind arguments; query releases the statement once the rows are
        // read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM AppContentsTimestampFlag", 0);
        final List<ItemTimestamp> _result = query(_statement);
        return _result;
    }

    /**
     * Updates only the row with this uuid; an unknown uuid changes nothing and raises no error. A
     * null uuid binds NULL, and since uuid=NULL matches no row in SQL, nothing is updated.
     */
    @Override public void setRefreshRequired(Boolean refreshRequired, String uuid) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfRefreshRequired.acquire();
        // The flag fills the first placeholder and the uuid the second, matching the order in the
        // UPDATE text.
        if (refreshRequired == null) _stmt.bindNull(1); else _stmt.bindLong(1, refreshRequired ? 1 : 0);
        if (uuid == null) _stmt.bindNull(2); else _stmt.bindString(2, uuid);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfRefreshRequired.release(_stmt);
        }
    }

    private List<ItemTimestamp> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        // false means the cursor is used as returned, not copied, and no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once by name and throw if a column is missing, so a renamed
            // column fails here rather than yielding wrong values.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedOn");
            final int _cursorIndexOfRefreshRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdateAvailable");
            // Presized to the row count; an empty table gives an empty list, never null.
            final List<ItemTimestamp> _result = new ArrayList<ItemTimestamp>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemTimestamp _item = new ItemTimestamp();
                _item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
                _item.setTimestamp(_cursor.isNull(_cursorIndexOfTimestamp) ? null : _cursor.getLong(_cursorIndexOfTimestamp));
                // Any non-zero integer reads as true, e.g. a stored 1 gives true and 0 gives
                // false.
                _item.setRefreshRequired(_cursor.isNull(_cursorIndexOfRefreshRequired) ? null : _cursor.getInt(_cursorIndexOfRefreshRequired) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally frees both even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because the table's columns need no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
