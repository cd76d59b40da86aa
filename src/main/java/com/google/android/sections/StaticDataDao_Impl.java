/*
 * Saves and reads the favourited static data rows in SQLite through Room. insert binds the five
 * StaticData fields into an INSERT OR REPLACE inside a transaction, so saving an item whose uuid
 * is already stored overwrites that row instead of failing. Both reads take a pooled
 * RoomSQLiteQuery, bind its single parameter and pass it to the shared query helper. That helper
 * turns every cursor row into a StaticData and then frees the cursor and the statement, and
 * getByUuid keeps only the first row of its list.
 */
package com.google.android.sections;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Data access for the `staticData` table, in the style of Room's generated code. */
public final class StaticDataDao_Impl implements StaticDataDao {
    /**
     * Every statement and transaction of this class runs on this database.
     */
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<StaticData> __insertionAdapterOfStaticData;

    public StaticDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The INSERT is compiled once and reused, and bind fills positions 1 to 5 in the order of
        // the column list in createQuery, so adding a column means changing both together.
        this.__insertionAdapterOfStaticData = new EntityInsertionAdapter<StaticData>(__db) {
            @Override public String createQuery() {
                return "INSERT OR REPLACE INTO `staticData` (`uuid`,`sectionId`,`title`,`description`,`propertyMap`) VALUES (?,?,?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, StaticData value) {
                // A null field binds SQL NULL rather than being unboxed, because bindLong on a
                // null Long uuid would throw NullPointerException.
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindLong(1, value.getUuid());
                if (value.getSectionId() == null) stmt.bindNull(2); else stmt.bindString(2, value.getSectionId());
                if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
                if (value.getDescription() == null) stmt.bindNull(4); else stmt.bindString(4, value.getDescription());
                if (value.getPropertyMap() == null) stmt.bindNull(5); else stmt.bindString(5, value.getPropertyMap());
            }
        };
    }

    @Override public void insert(StaticData item) {
        __db.assertNotSuspendingTransaction();
        // The transaction is marked successful only after the insert returns; if the insert
        // throws, endTransaction in the finally block rolls it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfStaticData.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override public List<StaticData> getBySectionId(String sectionId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM staticData WHERE sectionId=?", 1);
        // A null sectionId binds NULL, and `sectionId=NULL` is never true in SQL, so the result is
        // an empty list, not the rows without a section.
        if (sectionId == null) _statement.bindNull(1); else _statement.bindString(1, sectionId);
        return query(_statement);
    }

    @Override public StaticData getByUuid(Long uuid) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM staticData WHERE uuid=?", 1);
        // The same holds here: a null uuid matches no row, so getByUuid(null) returns null and the
        // presenter's isFavorite(null) is false.
        if (uuid == null) _statement.bindNull(1); else _statement.bindLong(1, uuid);
        final List<StaticData> _result = query(_statement);
        // Returns null when no row matches; if several rows matched, only the first in cursor
        // order is kept.
        return _result.isEmpty() ? null : _result.get(0);
    }

    private List<StaticData> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow
            // throws if a column is missing, so a schema without one of these five columns fails
            // here.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfPropertyMap = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyMap");
            final List<StaticData> _result = new ArrayList<StaticData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final StaticData _item = new StaticData();
                // Each column is checked with isNull first so SQL NULL stays Java null; getLong on
                // a NULL uuid would give 0 instead.
                _item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getLong(_cursorIndexOfUuid));
                _item.setSectionId(_cursor.isNull(_cursorIndexOfSectionId) ? null : _cursor.getString(_cursorIndexOfSectionId));
                _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _item.setDescription(_cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription));
                _item.setPropertyMap(_cursor.isNull(_cursorIndexOfPropertyMap) ? null : _cursor.getString(_cursorIndexOfPropertyMap));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The finally block closes the cursor and hands the pooled statement back even when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed because every column maps to a long or a string.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
