/*
 * Saves social media links into their table through Room's helpers. The constructor builds an
 * insertion adapter that binds the six getters of a link to the placeholders of an
 * insert-or-replace statement. insertAll runs it over the whole set in one transaction. No list
 * column exists here, so no converter is held.
 */
package com.google.android.sections;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Data access for the `socialMediaLink` table, in the style of Room's generated code. */
public final class SocialMediaLinkDao_Impl implements SocialMediaLinkDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<SocialMediaLink> __insertionAdapterOfSocialMediaLink;

    public SocialMediaLinkDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSocialMediaLink = new EntityInsertionAdapter<SocialMediaLink>(__db) {
            @Override public String createQuery() {
                // A link whose uuid is already stored replaces the old row.
                return "INSERT OR REPLACE INTO `socialMediaLink` (`uuid`,`appUuid`,`title`,`logo`,`url`,`displayOrder`) VALUES (?,?,?,?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, SocialMediaLink value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getAppUuid() == null) stmt.bindNull(2); else stmt.bindString(2, value.getAppUuid());
                if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
                if (value.getLogo() == null) stmt.bindNull(4); else stmt.bindString(4, value.getLogo());
                if (value.getUrl() == null) stmt.bindNull(5); else stmt.bindString(5, value.getUrl());
                // The Integer order is widened to a long at position 6; null stores NULL.
                if (value.getDisplayOrder() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getDisplayOrder());
            }
        };
    }

    @Override public void insertAll(Set<SocialMediaLink> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An exception on any link skips setTransactionSuccessful, so endTransaction rolls
            // back the whole set.
            __insertionAdapterOfSocialMediaLink.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns an empty list, so this DAO needs no converter instances from the database.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
