package com.google.android.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** D4: DataManager stores what ApiClient hands it, and reads back what ApiClient reads. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataManager dm = AppController.getInstance().getDataManager();

    private static <T> Set<T> one(Class<T> type, String uuid) throws Exception {
        T item = type.getConstructor().newInstance();
        type.getMethod("setUuid", String.class).invoke(item, uuid);
        return Collections.singleton(item);
    }

    private String column(String sql) {
        try (Cursor c = dm.getDatabase().query(sql, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    private int count(String table) {
        return Integer.parseInt(column("SELECT COUNT(*) FROM `" + table + "`"));
    }

    private static ItemTimestamp item(String uuid, long timestamp, Boolean refresh) {
        ItemTimestamp i = new ItemTimestamp();
        i.setUuid(uuid);
        i.setTimestamp(timestamp);
        i.setRefreshRequired(refresh);
        return i;
    }

    @Test
    public void timestampsRoundTripWithItemFlagsAndRefreshSetters() {
        AppTimestamps empty = dm.getAppTimestamps(context);
        assertNull(empty.getTimestamp());
        assertNull(empty.getRefreshRequired());
        assertTrue(empty.getItemTimestamps().isEmpty());

        AppTimestamps info = new AppTimestamps();
        info.setTimestamp(100L);
        info.setRefreshRequired(true);
        info.setMenuTimestamp(200L);
        info.setMenuRefreshRequired(true);
        info.setSectionTimestamp(300L);
        info.setSectionRefreshRequired(true);
        info.setItemTimestamps(Arrays.asList(item("s1", 10L, true), item("s2", 20L, null)));
        dm.saveAppTimestamps(context, info);
        // saved again with fewer items: the stored set is replaced, not added to
        info.setItemTimestamps(Arrays.asList(item("s1", 11L, true), item("s3", 30L, true)));
        dm.saveAppTimestamps(context, info);

        AppTimestamps read = dm.getAppTimestamps(context);
        assertEquals(Long.valueOf(100), read.getTimestamp());
        assertEquals(Long.valueOf(200), read.getMenuTimestamp());
        assertEquals(Long.valueOf(300), read.getSectionTimestamp());
        assertTrue(read.getRefreshRequired());
        Map<String, ItemTimestamp> items = new HashMap<>();
        for (ItemTimestamp i : read.getItemTimestamps()) items.put(i.getUuid(), i);
        assertEquals(2, items.size());
        assertEquals(Long.valueOf(11), items.get("s1").getTimestamp());
        assertTrue(items.get("s3").getRefreshRequired());

        dm.setMenusRefreshRequired(context, false);
        dm.setSectionsRefreshRequired(context, false);
        dm.setSectionRefreshRequired(context, "s1", false);
        read = dm.getAppTimestamps(context);
        assertFalse(read.getMenuRefreshRequired());
        assertFalse(read.getSectionRefreshRequired());
        assertTrue(read.getRefreshRequired());
        for (ItemTimestamp i : read.getItemTimestamps()) assertEquals(!i.getUuid().equals("s1"), i.getRefreshRequired());
    }

    @Test
    public void storyContentUpdate() throws Exception {
        Story story = one(Story.class, "st1").iterator().next();
        story.setTitle("The fox");
        story.setSectionUuid("s1");
        dm.saveStories(context, Collections.singleton(story));
        assertNull(dm.getStory(context, "unknown"));

        Story stored = dm.getStory(context, "st1");
        assertNull(stored.getContent());
        stored.setContent("Once upon a time");
        dm.updateStory(context, stored);
        Story read = dm.getStory(context, "st1");
        assertEquals("Once upon a time", read.getContent());
        assertEquals("The fox", read.getTitle());
        assertEquals(1, count("story"));
    }

    @Test
    public void savesEachKindAndClears() throws Exception {
        AppData app = one(AppData.class, "a1").iterator().next();
        app.setTags(Arrays.asList("SEARCH_BAR"));
        dm.saveAppData(context, app);
        dm.setAppDataLoaded(context, true);
        MediaFile media = one(MediaFile.class, "mf1").iterator().next();
        media.setSlideImages(Arrays.asList("a.png", "b.png"));
        dm.saveMediaFiles(context, Collections.singleton(media));
        dm.saveMenus(context, one(Menu.class, "m1"));
        dm.saveSections(context, one(Section.class, "s1"));
        dm.saveQuotes(context, one(Quote.class, "q1"));
        dm.saveContacts(context, one(Contact.class, "c1"));
        dm.saveWebUrls(context, one(WebUrl.class, "w1"));
        dm.saveHtmlTemplates(context, one(HtmlTemplate.class, "h1"));
        dm.saveStories(context, one(Story.class, "st1"));
        dm.saveSocialMediaLinks(context, one(SocialMediaLink.class, "sm1"));
        dm.saveAllAppLinks(context, one(AppLink.class, "l1"));
        dm.savePromotedAppLinks(context, one(PromotedAppLink.class, "l2"));
        dm.saveSimilarAppLinks(context, one(SimilarAppLink.class, "l3"));
        dm.savePhotoEditorResourceFiles(context, one(PhotoEditorResourceFile.class, "f1"));
        dm.savePhotoEditorResourceSets(context, one(PhotoEditorResourceSet.class, "p1"));
        Event event = new Event();
        event.setTitle("Launch");
        dm.saveEvents(context, Collections.singleton(event));

        for (String table : new String[] {"app", "mediaFile", "menu", "section", "quote", "contact", "webUrl",
                "htmlTemplatePage", "story", "socialMediaLink", "appLinkAll", "appLinkPromoted", "appLinkSimilar",
                "PERFilesEntity", "PERSetEntity"}) {
            assertEquals(table, 1, count(table));
        }
        assertEquals("[\"SEARCH_BAR\"]", column("SELECT tags FROM app"));
        assertEquals("[\"a.png\",\"b.png\"]", column("SELECT slideImages FROM mediaFile"));
        assertEquals("true", AppController.getInstance().getPreferences().getString(context, "PREFKEY_APP_DATA_LOADED"));
        assertTrue(AppController.getInstance().getPreferences().getString(context, "PREFKEY_EVENTS_JSON_STR").contains("Launch"));

        dm.clearMediaFiles(context);
        dm.clearQuotes(context);
        dm.clearStories(context);
        dm.clearPhotoEditorResourceFiles(context);
        dm.clearPhotoEditorResourceSets(context);
        for (String table : new String[] {"mediaFile", "quote", "story", "PERFilesEntity", "PERSetEntity"}) {
            assertEquals(table, 0, count(table));
        }
        assertEquals(1, count("section"));   // only the content that a newer app timestamp invalidates is cleared
    }
}
