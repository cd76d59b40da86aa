/*
 * Stores and clears photo-editor resource sets in the PERSetEntity table. The constructor prepares
 * an insert-or-replace adapter for the four columns and a shared DELETE statement. insertAll and
 * deleteAll each run theirs in a transaction that commits only when the statement completes and
 * otherwise rolls back. With no list column, this DAO holds no converter.
 */
package com.google.android.sections;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Data access for the `PERSetEntity` table, in the style of Room's generated code. */
public final class PerSetEntityDao_Impl implements PerSetEntityDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PhotoEditorResourceSet> __insertionAdapterOfPhotoEditorResourceSet;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PerSetEntityDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhotoEditorResourceSet = new EntityInsertionAdapter<PhotoEditorResourceSet>(__db) {
            @Override public String createQuery() {
                // A set whose uuid is already present overwrites that row.
                return "INSERT OR REPLACE INTO `PERSetEntity` (`uuid`,`url`,`title`,`type`) VALUES (?,?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, PhotoEditorResourceSet value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getUrl() == null) stmt.bindNull(2); else stmt.bindString(2, value.getUrl());
                if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
                // The set's type is a Long and is bound as an integer; a null type stores NULL.
                if (value.getType() == null) stmt.bindNull(4); else stmt.bindLong(4, value.getType());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override public String createQuery() { return "DELETE FROM PERSetEntity"; }
        };
    }

    @Override public void insertAll(Set<PhotoEditorResourceSet> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Every set is inserted in the one transaction, so the batch is all or nothing.
            __insertionAdapterOfPhotoEditorResourceSet.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired outside the transaction and released after endTransaction in the finally block,
        // so the statement returns to Room even when the delete fails.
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
     * Returns an empty list, so the database builder supplies no converters for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
