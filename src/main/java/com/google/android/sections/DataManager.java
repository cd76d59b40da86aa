/*
 * Each save method hands a set straight to the matching DAO of one lazily built database, and each
 * clear method empties that DAO's table. The timestamps are the exception: one app-wide row plus a
 * row per section's content, read together and replaced together in one transaction. Refresh flags
 * can be set at either level without rewriting the rows.
 */
package com.google.android.sections;

import android.content.Context;

import androidx.room.Room;

import com.evdenia.services.data.AppDatabase;
import com.google.gson.Gson;

import java.util.Set;

/**
 * Stores what the server sends (ApiClient hands each payload here) in the app's database, and
 * what has no table (the events, the loaded flag) in the app's preferences. The callbacks that
 * call it run on the main thread, so the database allows main-thread queries.
 */
public class DataManager extends BaseManager {
    /**
     * The file name Room opens; changing it would open a different database file, leaving the
     * stored rows behind.
     */
    private static final String DATABASE_NAME = "app_database";
    /** The key of the one AppTimestamp row when the server sends none. */
    private static final String APP_TIMESTAMPS_UUID = "app";
    /**
     * Holds the loaded flag as the string "true" or "false".
     */
    private static final String PREFKEY_APP_DATA_LOADED = "PREFKEY_APP_DATA_LOADED";
    /**
     * Holds all events as one JSON array string.
     */
    private static final String PREFKEY_EVENTS = "PREFKEY_EVENTS_JSON_STR";

    /**
     * Null until the first getDatabase call builds it.
     */
    private AppDatabase database;

    public DataManager(AppController app) {
        super(app);
    }

    /**
     * Synchronized so that concurrent first calls build one database, which every caller then
     * shares.
     */
    public synchronized AppDatabase getDatabase() {
        if (database == null) {
            // The AppController serves as the Context that Room needs.
            database = Room.databaseBuilder(getAppController(), AppDatabase.class, DATABASE_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return database;
    }

    public void saveAppData(Context context, AppData app) {
        getDatabase().getAppDao().insert(app);
    }

    public void setAppDataLoaded(Context context, boolean loaded) {
        // Kept in the AppController's preferences, not in the database, so it lives apart from the
        // tables.
        getAppController().getPreferences().putString(context, PREFKEY_APP_DATA_LOADED, String.valueOf(loaded));
    }

    public void saveEvents(Context context, Set<Event> events) {
        // Each call replaces the stored events; an empty set stores "[]".
        getAppController().getPreferences().putString(context, PREFKEY_EVENTS, new Gson().toJson(events));
    }

    public void saveMenus(Context context, Set<Menu> menus) {
        getDatabase().getMenuDao().insertAll(menus);
    }

    public void saveSections(Context context, Set<Section> sections) {
        getDatabase().getSectionDao().insertAll(sections);
    }

    public void saveQuotes(Context context, Set<Quote> quotes) {
        getDatabase().getQuoteDao().insertAll(quotes);
    }

    public void clearQuotes(Context context) {
        getDatabase().getQuoteDao().deleteAll();
    }

    public void saveContacts(Context context, Set<Contact> contacts) {
        getDatabase().getContactDao().insertAll(contacts);
    }

    public void saveWebUrls(Context context, Set<WebUrl> webUrls) {
        getDatabase().getWebUrlDao().insertAll(webUrls);
    }

    public void saveHtmlTemplates(Context context, Set<HtmlTemplate> htmlTemplates) {
        // Templates go through a new TypeConverterList_Impl over the database on each call, not
        // through a DAO getter.
        new TypeConverterList_Impl(getDatabase()).insertAll(htmlTemplates);
    }

    public void saveMediaFiles(Context context, Set<MediaFile> mediaFiles) {
        getDatabase().getMediaFileDao().insertAll(mediaFiles);
    }

    public void clearMediaFiles(Context context) {
        getDatabase().getMediaFileDao().deleteAll();
    }

    public void saveStories(Context context, Set<Story> stories) {
        getDatabase().getStoryDao().insertAll(stories);
    }

    public void clearStories(Context context) {
        getDatabase().getStoryDao().deleteAll();
    }

    /** The stored story, or null when there is none with that uuid. */
    public Story getStory(Context context, String uuid) {
        return getDatabase().getStoryDao().getByUuid(uuid);
    }

    public void updateStory(Context context, Story story) {
        getDatabase().getStoryDao().update(story);
    }

    public void saveSocialMediaLinks(Context context, Set<SocialMediaLink> links) {
        getDatabase().getSocialMediaLinkDao().insertAll(links);
    }

    public void saveAllAppLinks(Context context, Set<AppLink> links) {
        getDatabase().getAppLinkAllDao().insertAll(links);
    }

    public void savePromotedAppLinks(Context context, Set<PromotedAppLink> links) {
        getDatabase().getAppLinkPromotedDao().insertAll(links);
    }

    public void saveSimilarAppLinks(Context context, Set<SimilarAppLink> links) {
        getDatabase().getAppLinkSimilarDao().insertAll(links);
    }

    public void savePhotoEditorResourceFiles(Context context, Set<PhotoEditorResourceFile> files) {
        getDatabase().getPerFilesDao().insertAll(files);
    }

    public void clearPhotoEditorResourceFiles(Context context) {
        getDatabase().getPerFilesDao().deleteAll();
    }

    public void savePhotoEditorResourceSets(Context context, Set<PhotoEditorResourceSet> sets) {
        getDatabase().getPerSetEntityDao().insertAll(sets);
    }

    public void clearPhotoEditorResourceSets(Context context) {
        getDatabase().getPerSetEntityDao().deleteAll();
    }

    /** The stored timestamps with their item timestamps; an empty one before any is stored. */
    public AppTimestamps getAppTimestamps(Context context) {
        // The DAO gives null before any timestamps are stored; a fresh object stands in then.
        AppTimestamps info = getDatabase().getAppTimestampDao().get();
        if (info == null) {
            info = new AppTimestamps();
        }
        // Item timestamps come from their own table and are attached every time, even to the fresh
        // object.
        info.setItemTimestamps(getDatabase().getAppContentsTimestampDao().getAll());
        return info;
    }

    /** Replaces the stored timestamps and item timestamps with these. */
    public void saveAppTimestamps(Context context, AppTimestamps info) {
        // A server object without a uuid gets the fixed key, so the row can be stored.
        if (info.getUuid() == null) {
            info.setUuid(APP_TIMESTAMPS_UUID);
        }
        // Delete-then-insert runs as one transaction, so a failure at any step rolls back all of
        // them and leaves the old rows.
        getDatabase().runInTransaction(() -> {
            // Clearing first keeps at most one app timestamp row, whatever its uuid.
            getDatabase().getAppTimestampDao().deleteAll();
            getDatabase().getAppTimestampDao().insert(info);
            getDatabase().getAppContentsTimestampDao().deleteAll();
            // With no item list, the item table is left empty.
            if (info.getItemTimestamps() != null) {
                getDatabase().getAppContentsTimestampDao().insertAll(info.getItemTimestamps());
            }
        });
    }

    public void setMenusRefreshRequired(Context context, boolean required) {
        getDatabase().getAppTimestampDao().setMenuRefreshRequired(required);
    }

    public void setSectionsRefreshRequired(Context context, boolean required) {
        getDatabase().getAppTimestampDao().setSectionRefreshRequired(required);
    }

    /** Sets the refresh flag of one section's content (its item timestamp). */
    public void setSectionRefreshRequired(Context context, String sectionUuid, boolean required) {
        // The flag is the first argument and the section uuid the second, the reverse of this
        // method's order.
        getDatabase().getAppContentsTimestampDao().setRefreshRequired(required, sectionUuid);
    }
}
