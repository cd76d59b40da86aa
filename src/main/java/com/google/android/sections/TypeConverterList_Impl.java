/*
 * Writes HTML template pages into the `htmlTemplatePage` table through Room. Its only operation,
 * insertAll, binds six HtmlTemplate fields by position into a reused INSERT OR REPLACE and runs
 * the whole set in one transaction.
 */
package com.google.android.sections;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Data access for the `htmlTemplatePage` table, in the style of Room's generated code. */
public final class TypeConverterList_Impl implements TypeConverterList {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<HtmlTemplate> __insertionAdapterOfHtmlTemplate;

    public TypeConverterList_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHtmlTemplate = new EntityInsertionAdapter<HtmlTemplate>(__db) {
            @Override public String createQuery() {
                // OR REPLACE means a page whose uuid is already stored is overwritten rather than
                // causing a constraint failure.
                return "INSERT OR REPLACE INTO `htmlTemplatePage` (`uuid`,`title`,`detail`,`sectionUuid`,`page`,`liked`) VALUES (?,?,?,?,?,?)";
            }
            @Override public void bind(SupportSQLiteStatement stmt, HtmlTemplate value) {
                if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
                if (value.getTitle() == null) stmt.bindNull(2); else stmt.bindString(2, value.getTitle());
                if (value.getDetail() == null) stmt.bindNull(3); else stmt.bindString(3, value.getDetail());
                if (value.getSectionUuid() == null) stmt.bindNull(4); else stmt.bindString(4, value.getSectionUuid());
                if (value.getPage() == null) stmt.bindNull(5); else stmt.bindString(5, value.getPage());
                // liked is always bound, as 1 or 0, never as NULL.
                stmt.bindLong(6, value.isLiked() ? 1 : 0);
            }
        };
    }

    @Override public void insertAll(Set<HtmlTemplate> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All pages of the set are written in one transaction; if any insert throws,
            // endTransaction rolls back the whole batch.
            __insertionAdapterOfHtmlTemplate.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * No type converters are needed because every bound value is a string or an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
