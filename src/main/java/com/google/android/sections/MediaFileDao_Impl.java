/*
 * Writes and clears rows of the media-file table through Room's helper classes. The constructor
 * builds two things: an insertion adapter that maps the ten getters of a MediaFile onto the ten
 * placeholders of an insert-or-replace statement, and a shared DELETE statement. insertAll and
 * deleteAll run these inside a database transaction that commits only if the statement finishes
 * without throwing. All of them work on the one RoomDatabase passed to the constructor.
 */
package com.google.android.sections;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Data access for the `mediaFile` table, in the style of Room's generated code. */
public final class MediaFileDao_Impl implements MediaFileDao {
    private final RoomDatabase __db;
    /**
     * Turns the slide image list into the single string stored in the slideImages column. What it
     * yields for a null or empty list is decided by ListConverter.
     */
    private final ListConverter __converter = new ListConverter();
    private final EntityInsertionAdapter<MediaFile> __insertionAdapterOfMediaFile;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public MediaFileDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMediaFile = new EntityInsertionAdapter<MediaFile>(__db) {
            @Override public String createQuery() {
                // OR REPLACE makes a row whose primary key already exists be deleted and
                // rewritten, so inserting the same uuid twice leaves one row holding the later
                // values.
                return "INSERT OR REPLACE INTO `mediaFile` (`uuid`,`sectionUuid`,`url`,`thumbUrl`,`title`,`detail`,`source`,`displayOrder`,`slideImages`,`liked`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            // Placeholder indexes are 1-based and follow the column order in the query above, so
            // changing one means changing both.
            @Override public void bind(SupportSQLiteStatement stmt, MediaFile value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getSectionUuid() == null) stmt.bindNull(2); else stmt.bindString(2, value.getSectionUuid());
                if (value.getUrl() == null) stmt.bindNull(3); else stmt.bindString(3, value.getUrl());
                if (value.getThumbUrl() == null) stmt.bindNull(4); else stmt.bindString(4, value.getThumbUrl());
                if (value.getTitle() == null) stmt.bindNull(5); else stmt.bindString(5, value.getTitle());
                if (value.getDetail() == null) stmt.bindNull(6); else stmt.bindString(6, value.getDetail());
                if (value.getSource() == null) stmt.bindNull(7); else stmt.bindString(7, value.getSource());
                // The Integer order is widened to a long, so 3 is bound as 3L. A null order stores
                // NULL.
                if (value.getDisplayOrder() == null) stmt.bindNull(8); else stmt.bindLong(8, value.getDisplayOrder());
                final String _tmpSlideImages = __converter.fromList(value.getSlideImages());
                if (_tmpSlideImages == null) stmt.bindNull(9); else stmt.bindString(9, _tmpSlideImages);
                // SQLite has no boolean type, so liked is stored as 1 or 0 and never as NULL.
                stmt.bindLong(10, value.isLiked() ? 1 : 0);
            }
        };
        // One compiled DELETE statement that Room hands out with acquire and takes back with
        // release, so repeat calls need not recompile it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override public String createQuery() { return "DELETE FROM mediaFile"; }
        };
    }

    @Override public void insertAll(Set<MediaFile> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter binds and executes the insert once per item. If any item throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back every row written
            // so far. An empty set commits a transaction that changed nothing.
            __insertionAdapterOfMediaFile.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction opens and released in the finally block after it closes,
        // so the shared statement goes back to Room even when the delete throws.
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

    /**
     * Names no converter classes that the database must be handed at build time; this DAO
     * constructs its own ListConverter in a field instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
