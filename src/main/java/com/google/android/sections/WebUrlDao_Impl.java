/*
 * Keeps WebUrl entities in the webUrl table of a RoomDatabase and reads them back. The constructor
 * compiles four reusable statements: an insert-or-replace, a delete by uuid, an update by uuid and
 * a delete of every row. Each statement's bind fills its placeholders from a WebUrl's getters in
 * column order. Writes run inside a transaction on the shared database that commits only if
 * setTransactionSuccessful is reached. Reads acquire a pooled RoomSQLiteQuery, map each cursor row
 * into a new WebUrl, and close the cursor and release the query in a finally block.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class WebUrlDao_Impl implements WebUrlDao {
    /**
     * Every statement and query below is compiled against this database, and the write methods
     * begin and end their transactions on it.
     */
    private final RoomDatabase database;
    /**
     * INSERT OR REPLACE: a row that clashes with an existing one on a unique key replaces it
     * instead of failing the insert.
     */
    private final EntityInsertionAdapter<WebUrl> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<WebUrl> deletionAdapter;
    /**
     * UPDATE OR ABORT keyed by uuid: a constraint violation aborts the statement and throws, which
     * leaves update's transaction unmarked so it rolls back.
     */
    private final EntityDeletionOrUpdateAdapter<WebUrl> updateAdapter;
    /**
     * Deletes every row of the table; it is built once so that repeated use can share one compiled
     * statement.
     */
    private final SharedSQLiteStatement clearAllStatement;

    public WebUrlDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<WebUrl>(database) {

            @Override
            public String createQuery() {
                // Placeholder n takes the nth listed column, so this list and bind below must stay
                // in step: adding a column means changing both.
                return "INSERT OR REPLACE INTO `webUrl` (`uuid`,`title`,`detail`,`url`,`filepath`,`webUrlType`,`sectionUuid`,`displayOrder`,`liked`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WebUrl weburl) {
                // Each nullable text field becomes SQL NULL when absent and is otherwise bound as
                // its string. Placeholders 1 to 7 follow the column order above.
                if (weburl.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, weburl.getUuid());
                }
                if (weburl.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, weburl.getTitle());
                }
                if (weburl.getDetail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, weburl.getDetail());
                }
                if (weburl.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, weburl.getUrl());
                }
                if (weburl.getFilepath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, weburl.getFilepath());
                }
                if (weburl.getWebUrlType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, weburl.getWebUrlType());
                }
                if (weburl.getSectionUuid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, weburl.getSectionUuid());
                }
                // displayOrder is an Integer: null stays NULL, and any other value is widened to
                // long for bindLong, so 3 binds as 3L.
                if (weburl.getDisplayOrder() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) weburl.getDisplayOrder().intValue());
                }
                // liked is stored as 1 or 0 because SQLite has no boolean type; the readers below
                // turn any non-zero value back into true.
                statement.bindLong(9, weburl.isLiked() ? 1 : 0);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<WebUrl>(database) {

            @Override
            public String createQuery() {
                // Only the uuid identifies the row, so bind fills a single placeholder. A null
                // uuid binds NULL, and `uuid` = NULL matches no row.
                return "DELETE FROM `webUrl` WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WebUrl weburl) {
                if (weburl.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, weburl.getUuid());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<WebUrl>(database) {

            @Override
            public String createQuery() {
                // Ten placeholders: the nine new column values, then the uuid again for the WHERE
                // clause. The row updated is the one carrying the entity's own uuid, and its key
                // is rewritten to itself.
                return "UPDATE OR ABORT `webUrl` SET `uuid` = ?,`title` = ?,`detail` = ?,`url` = ?,`filepath` = ?,`webUrlType` = ?,`sectionUuid` = ?,`displayOrder` = ?,`liked` = ? WHERE `uuid` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WebUrl weburl) {
                if (weburl.getUuid() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, weburl.getUuid());
                }
                if (weburl.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, weburl.getTitle());
                }
                if (weburl.getDetail() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, weburl.getDetail());
                }
                if (weburl.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, weburl.getUrl());
                }
                if (weburl.getFilepath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, weburl.getFilepath());
                }
                if (weburl.getWebUrlType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, weburl.getWebUrlType());
                }
                if (weburl.getSectionUuid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, weburl.getSectionUuid());
                }
                if (weburl.getDisplayOrder() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, (long) weburl.getDisplayOrder().intValue());
                }
                statement.bindLong(9, weburl.isLiked() ? 1 : 0);
                // Placeholder 10 repeats placeholder 1; when the uuid is null no row matches and
                // nothing changes.
                if (weburl.getUuid() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, weburl.getUuid());
                }
            }
        };
        this.clearAllStatement = new SharedSQLiteStatement(database) {

            @Override
            public String createQuery() {
                // No WHERE clause and no arguments, so all rows are removed.
                return "DELETE FROM webUrl";
            }
        };
    }

    /**
     * Empty because every column maps straight to a String, Integer or boolean without a type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * One transaction covers the whole set. endTransaction in the finally block commits only when
     * setTransactionSuccessful was reached, so an exception partway through rolls back the rows
     * already written. An empty set just commits an empty transaction.
     */
    @Override
    public void insertAll(Set<WebUrl> weburls) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(weburls);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<WebUrl> searchBySectionAndTitle(String sectionUuid, String title) {
        // Substring match: '%' || ? || '%' wraps the bound title, so "day" matches "Sweetest Day
        // Facts" because SQLite's LIKE ignores ASCII case. A '%' or '_' typed in the title acts as
        // a wildcard. A null title makes the whole pattern NULL, and a null sectionUuid makes
        // sectionUuid=NULL unknown, so either returns no rows. The 2 is the argument count.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM webUrl WHERE sectionUuid=? AND title LIKE '%' || ? || '%' ORDER BY displayOrder ASC", 2);
        if (sectionUuid == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, sectionUuid);
        }
        if (title == null) {
            sqlQuery.bindNull(2);
        } else {
            sqlQuery.bindString(2, title);
        }
        this.database.assertNotMainThread();
        Cursor query = DBUtil.query(this.database, sqlQuery, false, null);
        try {
            // Columns are resolved by name once before the loop, so the mapping does not depend on
            // the order in which SELECT * yields them. A missing column throws here, before any
            // WebUrl is built.
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            int detailIndex = CursorUtil.getColumnIndexOrThrow(query, "detail");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
            int filepathIndex = CursorUtil.getColumnIndexOrThrow(query, "filepath");
            int webUrlTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "webUrlType");
            int sectionUuidIndex = CursorUtil.getColumnIndexOrThrow(query, "sectionUuid");
            int displayOrderIndex = CursorUtil.getColumnIndexOrThrow(query, "displayOrder");
            int likedIndex = CursorUtil.getColumnIndexOrThrow(query, "liked");
            // The list is sized from the row count; no matching rows gives an empty list, never
            // null.
            List<WebUrl> list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                WebUrl item = new WebUrl();
                item.setUuid(query.isNull(uuidIndex) ? null : query.getString(uuidIndex));
                item.setTitle(query.isNull(titleIndex) ? null : query.getString(titleIndex));
                item.setDetail(query.isNull(detailIndex) ? null : query.getString(detailIndex));
                item.setUrl(query.isNull(urlIndex) ? null : query.getString(urlIndex));
                item.setFilepath(query.isNull(filepathIndex) ? null : query.getString(filepathIndex));
                item.setWebUrlType(query.isNull(webUrlTypeIndex) ? null : query.getString(webUrlTypeIndex));
                item.setSectionUuid(query.isNull(sectionUuidIndex) ? null : query.getString(sectionUuidIndex));
                // A NULL displayOrder stays null rather than becoming a number, so an unordered
                // row is kept apart from one at position 0.
                item.setDisplayOrder(query.isNull(displayOrderIndex) ? null : Integer.valueOf(query.getInt(displayOrderIndex)));
                // Any non-zero stored value reads as liked, matching the 1 or 0 that the writers
                // bind.
                item.setLiked(query.getInt(likedIndex) != 0);
                list.add(item);
            }
            return list;
        } finally {
            // This runs even when mapping throws: the cursor is closed and the query is returned
            // to Room's pool, after which sqlQuery must not be used.
            query.close();
            sqlQuery.release();
        }
    }

    @Override
    public List<WebUrl> getBySection(String sectionUuid) {
        // Returns one section's rows by ascending displayOrder, and SQLite sorts NULL orders
        // first. A null sectionUuid matches nothing, because sectionUuid=NULL is never true.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM webUrl WHERE sectionUuid=? ORDER BY displayOrder ASC", 1);
        if (sectionUuid == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, sectionUuid);
        }
        this.database.assertNotMainThread();
        Cursor query = DBUtil.query(this.database, sqlQuery, false, null);
        try {
            // Uses the same name-based column-to-field mapping as searchBySectionAndTitle.
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            int detailIndex = CursorUtil.getColumnIndexOrThrow(query, "detail");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
            int filepathIndex = CursorUtil.getColumnIndexOrThrow(query, "filepath");
            int webUrlTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "webUrlType");
            int sectionUuidIndex = CursorUtil.getColumnIndexOrThrow(query, "sectionUuid");
            int displayOrderIndex = CursorUtil.getColumnIndexOrThrow(query, "displayOrder");
            int likedIndex = CursorUtil.getColumnIndexOrThrow(query, "liked");
            List<WebUrl> list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                WebUrl item = new WebUrl();
                item.setUuid(query.isNull(uuidIndex) ? null : query.getString(uuidIndex));
                item.setTitle(query.isNull(titleIndex) ? null : query.getString(titleIndex));
                item.setDetail(query.isNull(detailIndex) ? null : query.getString(detailIndex));
                item.setUrl(query.isNull(urlIndex) ? null : query.getString(urlIndex));
                item.setFilepath(query.isNull(filepathIndex) ? null : query.getString(filepathIndex));
                item.setWebUrlType(query.isNull(webUrlTypeIndex) ? null : query.getString(webUrlTypeIndex));
                item.setSectionUuid(query.isNull(sectionUuidIndex) ? null : query.getString(sectionUuidIndex));
                item.setDisplayOrder(query.isNull(displayOrderIndex) ? null : Integer.valueOf(query.getInt(displayOrderIndex)));
                item.setLiked(query.getInt(likedIndex) != 0);
                list.add(item);
            }
            return list;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    @Override
    public void update(WebUrl weburl) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(weburl);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int setLikedForUuids(boolean liked, List<String> uuids) {
        this.database.assertNotMainThread();
        // The SQL is assembled on each call because the IN list needs one placeholder per uuid;
        // for three uuids it reads "UPDATE webUrl SET liked=? WHERE uuid IN (?,?,?)".
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("UPDATE webUrl SET liked=");
        stringBuilder.append("?");
        stringBuilder.append(" WHERE uuid IN (");
        StringUtil.appendPlaceholders(stringBuilder, uuids.size());
        stringBuilder.append(")");
        // The statement is compiled fresh on each call, unlike the adapters' reusable statements,
        // because its text changes with the list size.
        SupportSQLiteStatement statement = this.database.compileStatement(stringBuilder.toString());
        // Placeholder 1 is liked as 1 or 0 and the uuids fill index 2 onward, so three uuids take
        // indices 2, 3 and 4.
        statement.bindLong(1, liked ? 1 : 0);
        int _argIndex = 2;
        for (String uuid : uuids) {
            if (uuid == null) {
                statement.bindNull(_argIndex);
            } else {
                statement.bindString(_argIndex, uuid);
            }
            _argIndex++;
        }
        this.database.beginTransaction();
        int updated;
        try {
            // Returns the rows actually changed, not the list length. A uuid with no row adds
            // nothing, and a uuid listed twice still updates its row once, so [a, a, b] with both
            // rows present returns 2.
            updated = statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return updated;
    }

    @Override
    public List<String> getUuidsByLiked(boolean liked) {
        // Only the uuid column is selected, so it is read at cursor index 0 without a name lookup.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT uuid FROM webUrl WHERE liked=?", 1);
        sqlQuery.bindLong(1, liked ? 1 : 0);
        this.database.assertNotMainThread();
        Cursor query = DBUtil.query(this.database, sqlQuery, false, null);
        try {
            List<String> list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // A NULL uuid is kept as a null entry rather than skipped.
                list.add(query.isNull(0) ? null : query.getString(0));
            }
            return list;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }

    @Override
    public List<WebUrl> getByLiked(boolean liked) {
        // There is no ORDER BY here, so SQLite decides the order of the returned rows and callers
        // should not rely on it.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM webUrl WHERE liked=?", 1);
        sqlQuery.bindLong(1, liked ? 1 : 0);
        this.database.assertNotMainThread();
        Cursor query = DBUtil.query(this.database, sqlQuery, false, null);
        try {
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(query, "uuid");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(query, "title");
            int detailIndex = CursorUtil.getColumnIndexOrThrow(query, "detail");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(query, "url");
            int filepathIndex = CursorUtil.getColumnIndexOrThrow(query, "filepath");
            int webUrlTypeIndex = CursorUtil.getColumnIndexOrThrow(query, "webUrlType");
            int sectionUuidIndex = CursorUtil.getColumnIndexOrThrow(query, "sectionUuid");
            int displayOrderIndex = CursorUtil.getColumnIndexOrThrow(query, "displayOrder");
            int likedIndex = CursorUtil.getColumnIndexOrThrow(query, "liked");
            List<WebUrl> list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                WebUrl item = new WebUrl();
                item.setUuid(query.isNull(uuidIndex) ? null : query.getString(uuidIndex));
                item.setTitle(query.isNull(titleIndex) ? null : query.getString(titleIndex));
                item.setDetail(query.isNull(detailIndex) ? null : query.getString(detailIndex));
                item.setUrl(query.isNull(urlIndex) ? null : query.getString(urlIndex));
                item.setFilepath(query.isNull(filepathIndex) ? null : query.getString(filepathIndex));
                item.setWebUrlType(query.isNull(webUrlTypeIndex) ? null : query.getString(webUrlTypeIndex));
                item.setSectionUuid(query.isNull(sectionUuidIndex) ? null : query.getString(sectionUuidIndex));
                item.setDisplayOrder(query.isNull(displayOrderIndex) ? null : Integer.valueOf(query.getInt(displayOrderIndex)));
                item.setLiked(query.getInt(likedIndex) != 0);
                list.add(item);
            }
            return list;
        } finally {
            query.close();
            sqlQuery.release();
        }
    }
}
