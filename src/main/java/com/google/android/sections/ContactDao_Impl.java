/*
 * Implements ContactDao over a RoomDatabase with two prepared statements made once in the
 * constructor: a replace-insert for whole rows and an update of the like column. Each method
 * checks that it isn't inside a suspending transaction, then does its write in a transaction of
 * its own.
 */
package com.google.android.sections;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Data access for the `contact` table, in the style of Room's generated code. */
public final class ContactDao_Impl implements ContactDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;
    private final SharedSQLiteStatement __preparedStmtOfSetLiked;

    public ContactDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
            @Override public String createQuery() {
                // The column order here fixes the bind indexes below: uuid is 1 and liked is 12.
                return "INSERT OR REPLACE INTO `contact` (`uuid`,`logo`,`title`,`detail`,`email`,`phoneNumber`,`phoneNumberAction`,`website`,`address`,`sectionUuid`,`displayOrder`,`liked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, Contact value) {
                // Each nullable field binds NULL explicitly, since bindString and bindLong take no
                // null value.
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getLogo() == null) stmt.bindNull(2); else stmt.bindString(2, value.getLogo());
                if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
                if (value.getDetail() == null) stmt.bindNull(4); else stmt.bindString(4, value.getDetail());
                if (value.getEmail() == null) stmt.bindNull(5); else stmt.bindString(5, value.getEmail());
                if (value.getPhoneNumber() == null) stmt.bindNull(6); else stmt.bindString(6, value.getPhoneNumber());
                if (value.getPhoneNumberAction() == null) stmt.bindNull(7); else stmt.bindString(7, value.getPhoneNumberAction());
                if (value.getWebsite() == null) stmt.bindNull(8); else stmt.bindString(8, value.getWebsite());
                if (value.getAddress() == null) stmt.bindNull(9); else stmt.bindString(9, value.getAddress());
                if (value.getSectionUuid() == null) stmt.bindNull(10); else stmt.bindString(10, value.getSectionUuid());
                if (value.getDisplayOrder() == null) stmt.bindNull(11); else stmt.bindLong(11, value.getDisplayOrder());
                // Booleans go in as 1 or 0; a true like stores 1.
                stmt.bindLong(12, value.isLiked() ? 1 : 0);
            }
        };
        this.__preparedStmtOfSetLiked = new SharedSQLiteStatement(__db) {
            @Override public String createQuery() {
                return "UPDATE contact SET liked = ? WHERE uuid = ?";
            }
        };
    }

    @Override public void insertAll(Set<Contact> items) {
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole set, so a failure partway rolls back every row of the
        // call.
        __db.beginTransaction();
        try {
            __insertionAdapterOfContact.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override public void setLiked(String uuid, boolean liked) {
        __db.assertNotSuspendingTransaction();
        // Acquires the shared statement; it must be released again, which the finally block does
        // even if the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetLiked.acquire();
        // Parameter 1 is the new like value, and parameter 2 is the uuid in the WHERE clause.
        _stmt.bindLong(1, liked ? 1 : 0);
        // A null uuid binds NULL, and `uuid = NULL` matches no row, so nothing changes.
        if (uuid == null) _stmt.bindNull(2); else _stmt.bindString(2, uuid);
        __db.beginTransaction();
        try {
            // The count of changed rows is not returned; an unknown uuid updates nothing and
            // raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfSetLiked.release(_stmt);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
