/*
 * Stores and clears photo-editor resource files in the PERFilesEntity table. An insertion adapter
 * built in the constructor binds the uuid, url, title, type and converted file list of each record
 * to an insert-or-replace statement. A shared DELETE statement empties the table. Both public
 * methods wrap their statement in a transaction that rolls back if it throws.
 */
package com.google.android.sections;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Data access for the `PERFilesEntity` table, in the style of Room's generated code. */
public final class PerFilesDao_Impl implements PerFilesDao {
    private final RoomDatabase __db;
    private final ListConverter __converter = new ListConverter();
    private final EntityInsertionAdapter<PhotoEditorResourceFile> __insertionAdapterOfPhotoEditorResourceFile;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PerFilesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhotoEditorResourceFile = new EntityInsertionAdapter<PhotoEditorResourceFile>(__db) {
            @Override public String createQuery() {
                // Replaces any row with the same uuid, so reloading the same resources updates
                // rows instead of duplicating them.
                return "INSERT OR REPLACE INTO `PERFilesEntity` (`uuid`,`url`,`title`,`type`,`files`) VALUES (?,?,?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, PhotoEditorResourceFile value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getUrl() == null) stmt.bindNull(2); else stmt.bindString(2, value.getUrl());
                if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
                // Here type is a string and is bound with bindString, unlike the Long type of a
                // resource set.
                if (value.getType() == null) stmt.bindNull(4); else stmt.bindString(4, value.getType());
                // The file list is flattened to one string by ListConverter, and a null result
                // stores NULL in the files column.
                final String _tmpFiles = __converter.fromList(value.getFiles());
                if (_tmpFiles == null) stmt.bindNull(5); else stmt.bindString(5, _tmpFiles);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override public String createQuery() { return "DELETE FROM PERFilesEntity"; }
        };
    }

    @Override public void insertAll(Set<PhotoEditorResourceFile> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All files of the set are written in one transaction, so a failure on any one leaves
            // the table as it was.
            __insertionAdapterOfPhotoEditorResourceFile.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and given back in the finally
        // block, after endTransaction, even if the delete fails.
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
     * No converter classes need to be provided, since the ListConverter field is created here.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
