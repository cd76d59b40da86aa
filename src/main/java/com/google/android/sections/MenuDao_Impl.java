/*
 * Saves menus into the menu table using Room's helpers. The constructor builds an insertion
 * adapter that binds the nine getters of a Menu to the nine placeholders of an insert-or-replace
 * statement. insertAll runs that adapter over a whole set inside one transaction, so the batch is
 * stored completely or not at all.
 */
package com.google.android.sections;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Data access for the `menu` table, in the style of Room's generated code. */
public final class MenuDao_Impl implements MenuDao {
    private final RoomDatabase __db;
    /**
     * Converts the tags list into the string bound for the tags column.
     */
    private final ListConverter __converter = new ListConverter();
    private final EntityInsertionAdapter<Menu> __insertionAdapterOfMenu;

    public MenuDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMenu = new EntityInsertionAdapter<Menu>(__db) {
            @Override public String createQuery() {
                // A menu whose uuid is already stored replaces the old row instead of failing on
                // the primary key.
                return "INSERT OR REPLACE INTO `menu` (`uuid`,`appUuid`,`title`,`detail`,`logo`,`itemCount`,`bgImageUrl`,`displayOrder`,`tags`) VALUES (?,?,?,?,?,?,?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, Menu value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getAppUuid() == null) stmt.bindNull(2); else stmt.bindString(2, value.getAppUuid());
                if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
                if (value.getDetail() == null) stmt.bindNull(4); else stmt.bindString(4, value.getDetail());
                if (value.getLogo() == null) stmt.bindNull(5); else stmt.bindString(5, value.getLogo());
                // Each nullable field takes the same branch: null binds NULL, otherwise the value
                // is bound at its column's 1-based position, here the item count at position 6.
                if (value.getItemCount() == null) stmt.bindNull(6); else stmt.bindLong(6, value.getItemCount());
                if (value.getBgImageUrl() == null) stmt.bindNull(7); else stmt.bindString(7, value.getBgImageUrl());
                if (value.getDisplayOrder() == null) stmt.bindNull(8); else stmt.bindLong(8, value.getDisplayOrder());
                final String _tmpTags = __converter.fromList(value.getTags());
                if (_tmpTags == null) stmt.bindNull(9); else stmt.bindString(9, _tmpTags);
            }
        };
    }

    @Override public void insertAll(Set<Menu> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Binds and executes the insert once per menu. An exception skips
            // setTransactionSuccessful, so endTransaction rolls the whole set back.
            __insertionAdapterOfMenu.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns an empty list, so the database supplies no converter instances for this DAO.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
