/*
 * Writes and clears quotes in the quote table. The constructor builds an insertion adapter that
 * maps the five getters of a Quote to the placeholders of an insert-or-replace statement, plus a
 * shared DELETE statement. insertAll and deleteAll each run their statement inside a transaction
 * that commits only if it finishes without an exception.
 */
package com.google.android.sections;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Data access for the `quote` table, in the style of Room's generated code. */
public final class QuoteDao_Impl implements QuoteDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Quote> __insertionAdapterOfQuote;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public QuoteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfQuote = new EntityInsertionAdapter<Quote>(__db) {
            @Override public String createQuery() {
                // A quote whose uuid already exists replaces the stored row.
                return "INSERT OR REPLACE INTO `quote` (`uuid`,`content`,`sectionUuid`,`displayOrder`,`liked`) VALUES (?,?,?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, Quote value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getContent() == null) stmt.bindNull(2); else stmt.bindString(2, value.getContent());
                if (value.getSectionUuid() == null) stmt.bindNull(3); else stmt.bindString(3, value.getSectionUuid());
                // The Integer order is widened to a long, so 2 is bound as 2L; null stores NULL.
                if (value.getDisplayOrder() == null) stmt.bindNull(4); else stmt.bindLong(4, value.getDisplayOrder());
                // Stored as 1 when liked and 0 otherwise, since SQLite has no boolean type.
                stmt.bindLong(5, value.isLiked() ? 1 : 0);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override public String createQuery() { return "DELETE FROM quote"; }
        };
    }

    @Override public void insertAll(Set<Quote> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An exception from any quote skips setTransactionSuccessful, so the whole set is
            // rolled back.
            __insertionAdapterOfQuote.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Taken before the transaction and released after it in the finally block, so the shared
        // statement goes back to Room even when the delete throws.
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
     * Returns an empty list, so no converter instances must be given to the database for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
