/*
 * Writes sets of PromotedAppLink rows into `appLinkPromoted`, in the same pattern as the other
 * link tables: an insertion adapter built once in the constructor, run by insertAll inside a
 * transaction.
 */
package com.google.android.sections;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Data access for the `appLinkPromoted` table, in the style of Room's generated code. */
public final class AppLinkPromotedDao_Impl implements AppLinkPromotedDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<PromotedAppLink> __insertionAdapterOfPromotedAppLink;

    public AppLinkPromotedDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPromotedAppLink = new EntityInsertionAdapter<PromotedAppLink>(__db) {
            @Override public String createQuery() {
                // OR REPLACE turns a repeated uuid into a replacement of the stored row rather
                // than a constraint error.
                return "INSERT OR REPLACE INTO `appLinkPromoted` (`uuid`,`logo`,`title`) VALUES (?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, PromotedAppLink value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getLogo() == null) stmt.bindNull(2); else stmt.bindString(2, value.getLogo());
                if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
            }
        };
    }

    @Override public void insertAll(Set<PromotedAppLink> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements go in under one transaction: an exception skips
            // setTransactionSuccessful, so endTransaction rolls back every row of this call. An
            // empty set commits without writing anything.
            __insertionAdapterOfPromotedAppLink.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
