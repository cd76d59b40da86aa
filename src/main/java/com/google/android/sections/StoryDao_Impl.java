/*
 * Runs the four story operations over Room. insertAll, update and deleteAll each run in their own
 * transaction, which is committed only when the statement returns, while getByUuid goes through
 * the private query helper that maps cursor rows to Story objects. The insert, update and delete
 * statements are created once in the constructor and reused. Each bind method fills parameters by
 * position, following the column list in its createQuery.
 */
package com.google.android.sections;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
import java.util.Set;

/** Data access for the `story` table, in the style of Room's generated code. */
public final class StoryDao_Impl implements StoryDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Story> __insertionAdapterOfStory;
    private final EntityDeletionOrUpdateAdapter<Story> __updateAdapterOfStory;
    /**
     * This is one DELETE statement, taken from the pool and returned on each deleteAll call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public StoryDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStory = new EntityInsertionAdapter<Story>(__db) {
            @Override public String createQuery() {
                // INSERT OR REPLACE: inserting a story whose uuid is already stored replaces the
                // whole row, including its liked and content columns, with the values in the
                // object.
                return "INSERT OR REPLACE INTO `story` (`uuid`,`logo`,`title`,`author`,`sectionUuid`,`displayOrder`,`liked`,`content`) VALUES (?,?,?,?,?,?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, Story value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getLogo() == null) stmt.bindNull(2); else stmt.bindString(2, value.getLogo());
                if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
                if (value.getAuthor() == null) stmt.bindNull(4); else stmt.bindString(4, value.getAuthor());
                if (value.getSectionUuid() == null) stmt.bindNull(5); else stmt.bindString(5, value.getSectionUuid());
                if (value.getDisplayOrder() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getDisplayOrder());
                // liked is always bound, as 1 or 0, because a primitive boolean cannot be null.
                stmt.bindLong(7, value.isLiked() ? 1 : 0);
                if (value.getContent() == null) stmt.bindNull(8); else stmt.bindString(8, value.getContent());
            }
        };
        this.__updateAdapterOfStory = new EntityDeletionOrUpdateAdapter<Story>(__db) {
            @Override public String createQuery() {
                // The update binds nine parameters: the eight new values and then, at position 9,
                // the uuid for the WHERE clause. If no row has that uuid, nothing changes and no
                // error is raised.
                return "UPDATE OR ABORT `story` SET `uuid` = ?,`logo` = ?,`title` = ?,`author` = ?,`sectionUuid` = ?,`displayOrder` = ?,`liked` = ?,`content` = ? WHERE `uuid` = ?";
            }
            @Override public void bind(SupportSQLiteStatement stmt, Story value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getLogo() == null) stmt.bindNull(2); else stmt.bindString(2, value.getLogo());
                if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
                if (value.getAuthor() == null) stmt.bindNull(4); else stmt.bindString(4, value.getAuthor());
                if (value.getSectionUuid() == null) stmt.bindNull(5); else stmt.bindString(5, value.getSectionUuid());
                if (value.getDisplayOrder() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getDisplayOrder());
                stmt.bindLong(7, value.isLiked() ? 1 : 0);
                if (value.getContent() == null) stmt.bindNull(8); else stmt.bindString(8, value.getContent());
                // Position 9 reads the same getter as position 1, so an update always matches on
                // the story's current uuid and cannot change a stored uuid.
                if (value.getUuid() == null) stmt.bindNull(9); else stmt.bindString(9, value.getUuid());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override public String createQuery() { return "DELETE FROM story"; }
        };
    }

    @Override public void insertAll(Set<Story> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole set is inserted in one transaction, so either every row lands or none do.
            // Story does not override equals, so two objects with the same uuid are both in the
            // set, and the one inserted last, in the set's iteration order, wins.
            __insertionAdapterOfStory.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins and released in the finally
        // block after endTransaction, so it goes back to the pool even when the delete fails.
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

    @Override public Story getByUuid(String uuid) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM story WHERE uuid=?", 1);
        // A null uuid binds NULL, which matches no row, so getByUuid returns null.
        if (uuid == null) _statement.bindNull(1); else _statement.bindString(1, uuid);
        final List<Story> _result = query(_statement);
        return _result.isEmpty() ? null : _result.get(0);
    }

    @Override public void update(Story item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The update matches by uuid only, so a story not yet in the table is not inserted by
            // this call.
            __updateAdapterOfStory.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    private List<Story> query(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
            final int _cursorIndexOfSectionUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionUuid");
            final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
            final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final List<Story> _result = new ArrayList<Story>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Story _item = new Story();
                _item.setUuid(_cursor.isNull(_cursorIndexOfUuid) ? null : _cursor.getString(_cursorIndexOfUuid));
                _item.setLogo(_cursor.isNull(_cursorIndexOfLogo) ? null : _cursor.getString(_cursorIndexOfLogo));
                _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                _item.setAuthor(_cursor.isNull(_cursorIndexOfAuthor) ? null : _cursor.getString(_cursorIndexOfAuthor));
                _item.setSectionUuid(_cursor.isNull(_cursorIndexOfSectionUuid) ? null : _cursor.getString(_cursorIndexOfSectionUuid));
                // displayOrder is read with getInt only when the column is not NULL, keeping the
                // nullable Integer intact.
                _item.setDisplayOrder(_cursor.isNull(_cursorIndexOfDisplayOrder) ? null : _cursor.getInt(_cursorIndexOfDisplayOrder));
                // liked is read without an isNull check; a NULL value would read as 0 and become
                // false.
                _item.setLiked(_cursor.getInt(_cursorIndexOfLiked) != 0);
                _item.setContent(_cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No type converters are needed because every column is text or an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
