/*
 * Declares twenty DAO accessors for the Room database and overrides clearAllTables to wipe every
 * table named in TABLES, including htmlTemplatePage, which has no accessor here. The wipe runs in
 * one transaction, so either all tables are emptied or none is. A full WAL checkpoint and a VACUUM
 * then shrink the database file.
 */
package com.evdenia.services.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.sections.AppContentsTimestampDao;
import com.google.android.sections.AppDao;
import com.google.android.sections.AppLinkAllDao;
import com.google.android.sections.AppLinkPromotedDao;
import com.google.android.sections.AppLinkSimilarDao;
import com.google.android.sections.AppLinkTrendingDao;
import com.google.android.sections.AppTimestampDao;
import com.google.android.sections.ContactDao;
import com.google.android.sections.FlashcardDao;
import com.google.android.sections.MediaFileDao;
import com.google.android.sections.MenuDao;
import com.google.android.sections.PerFilesDao;
import com.google.android.sections.PerSetDao;
import com.google.android.sections.PerSetEntityDao;
import com.google.android.sections.QuoteDao;
import com.google.android.sections.SectionDao;
import com.google.android.sections.SocialMediaLinkDao;
import com.google.android.sections.StaticDataDao;
import com.google.android.sections.StoryDao;
import com.google.android.sections.WebUrlDao;

/**
 * The app's Room database (schema version 3, twenty-one tables); AppDatabase_Impl is its
 * implementation in the style of Room's generated code. HTML template pages are written through
 * TypeConverterList, which has no getter here.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * Table names exactly as written in SQL, case included, deleted in this order. A new entity's
     * table must be added here, or clearAllTables leaves its rows behind.
     */
    private static final String[] TABLES = {"app", "appLinkAll", "appLinkTrending", "appLinkPromoted",
            "appLinkSimilar", "contact", "flashcard", "htmlTemplatePage", "mediaFile", "menu", "quote",
            "section", "socialMediaLink", "staticData", "story", "webUrl", "PERFilesEntity",
            "PERSetEntity", "PERSet", "AppTimestamp", "AppContentsTimestampFlag"};

    /**
     * Callers reach these through DataManager.getDatabase(), as LauncherActivity does with
     * getSectionDao.
     */
    public abstract FlashcardDao getFlashcardDao();
    public abstract AppDao getAppDao();
    public abstract MediaFileDao getMediaFileDao();
    public abstract MenuDao getMenuDao();
    public abstract SectionDao getSectionDao();
    public abstract SocialMediaLinkDao getSocialMediaLinkDao();
    public abstract StaticDataDao getStaticDataDao();
    public abstract WebUrlDao getWebUrlDao();
    public abstract ContactDao getContactDao();
    public abstract QuoteDao getQuoteDao();
    public abstract StoryDao getStoryDao();
    public abstract AppLinkAllDao getAppLinkAllDao();
    public abstract AppLinkPromotedDao getAppLinkPromotedDao();
    public abstract AppLinkSimilarDao getAppLinkSimilarDao();
    public abstract PerSetDao getPerSetDao();
    public abstract PerFilesDao getPerFilesDao();
    public abstract AppTimestampDao getAppTimestampDao();
    public abstract AppContentsTimestampDao getAppContentsTimestampDao();
    public abstract PerSetEntityDao getPerSetEntityDao();
    public abstract AppLinkTrendingDao getAppLinkTrendingDao();

    /** Empties every table, as Room's generated clearAllTables does. */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since deleting every table and vacuuming can take
        // long.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Wrapping all deletes in one transaction means a failure on any table rolls every
            // delete back.
            super.beginTransaction();
            for (String table : TABLES) {
                // Names come only from the constant array; the backquotes keep mixed-case names
                // such as PERSetEntity intact.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when a delete throws; without setTransactionSuccessful, it
            // rolls back.
            super.endTransaction();
            // Moves the write-ahead log into the main file so the VACUUM below can reclaim the
            // freed pages. The cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller already had one open, the
            // beginTransaction above only nested in it, and the VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
