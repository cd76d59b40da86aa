/*
 * Opens the Room database by hand to count its tables, call each DAO getter and reopen it over the
 * same file. Then it fills the app's shared database with sections and web URLs and asserts what
 * each query returns. Expected lists are written in result order, so they also pin down the sort
 * by display order.
 */
package com.google.android.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.room.Room;

import com.evdenia.services.data.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The database as Room opens it, and the section and web URL queries. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    /**
     * Each call builds a new database object over the same file name, so the second call finds the
     * tables the first created. Main-thread queries are allowed because the tests call everything
     * on their own thread.
     */
    private AppDatabase open() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "d1.db")
                .allowMainThreadQueries().build();
    }

    @Test
    public void opensCreatesTablesAndReopensPastIdentityCheck() throws Exception {
        AppDatabase db = open();
        List<String> tables = new ArrayList<>();
        // Leaves out the bookkeeping tables that Android, Room's identity record and AUTOINCREMENT
        // add, so only entity tables are counted.
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type='table'"
                + " AND name NOT IN ('android_metadata','room_master_table','sqlite_sequence')", null)) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        // The collected names are the failure message, showing which table is extra or absent when
        // the count does not match.
        assertEquals(tables.toString(), 21, tables.size());
        for (Method m : AppDatabase.class.getDeclaredMethods()) {
            // Picks DAO getters by their name suffix and calls each with no arguments; invoke
            // dispatches to the built instance's implementation, which must return a non-null DAO.
            if (m.getName().endsWith("Dao")) assertNotNull(m.getName(), m.invoke(db));
        }
        // Closed before reopening, so the second instance opens the existing file on its own.
        db.close();

        AppDatabase again = open();
        again.getOpenHelper().getWritableDatabase();   // validates the schema and identity hash
        assertTrue(again.isOpen());
        again.close();
    }

    private static Section section(String uuid, String title, String detail, String menu, long type, int order, String... tags) {
        Section s = new Section();
        s.setUuid(uuid);
        s.setTitle(title);
        s.setDetail(detail);
        s.setMenuUuid(menu);
        s.setSectionType(type);
        s.setDisplayOrder(order);
        s.setTags(Arrays.asList(tags));
        return s;
    }

    /**
     * Accepts only Section and WebUrl items; anything else fails the cast.
     */
    private static List<String> uuids(List<? extends Object> items) {
        List<String> out = new ArrayList<>();
        for (Object o : items) out.add(o instanceof Section ? ((Section) o).getUuid() : ((WebUrl) o).getUuid());
        return out;
    }

    @Test
    public void sectionQueries() {
        SectionDao dao = AppController.getInstance().getDataManager().getDatabase().getSectionDao();
        // A HashSet gives no insertion order, so every ordered result below comes from the query
        // itself.
        dao.insertAll(new HashSet<>(Arrays.asList(
                section("s1", "Quotes", "Short lines", "m1", 1, 3, "SEARCH_BAR", "party"),
                section("s2", "Stories", "Long reads about art", "m1", 2, 1),
                section("s3", "Links", "Web pages", "m2", 1, 2, "art"))));

        // Display orders are s1=3, s2=1, s3=2, so ascending order yields s2, s3, s1.
        assertEquals(Arrays.asList("s2", "s3", "s1"), uuids(dao.getAll()));
        // substring match inside the stored tags string: "art" is in "party" and in "art"
        assertEquals(Arrays.asList("s3", "s1"), uuids(dao.getByTag("art")));
        // The tag list comes back in the order it was given.
        assertEquals(Arrays.asList("SEARCH_BAR", "party"), dao.getByTag("SEARCH_BAR").get(0).getTags());
        // s1 and s3 both have type 1, returned by display order 2 then 3.
        assertEquals(Arrays.asList("s3", "s1"), uuids(dao.getBySectionType(1L)));
        assertEquals(Arrays.asList("s2", "s1"), uuids(dao.getByMenuUuid("m1")));
        // title or detail, within the menu only
        assertEquals(Arrays.asList("s2"), uuids(dao.search("m1", "art")));
        assertEquals(Arrays.asList("s1"), uuids(dao.search("m1", "Quo")));
        assertEquals("Links", dao.getByUuid("s3").getTitle());
        assertEquals(Long.valueOf(1), dao.getByUuid("s3").getSectionType());

        // A null argument matches no row: the single lookup gives null and the list queries give
        // empty lists rather than failing.
        assertNull(dao.getByUuid(null));
        assertTrue(dao.getByTag(null).isEmpty());
        assertTrue(dao.getBySectionType(null).isEmpty());
        assertTrue(dao.getByMenuUuid(null).isEmpty());
        assertTrue(dao.search("m1", null).isEmpty());
        assertTrue(dao.search(null, "art").isEmpty());
    }

    private static WebUrl url(String uuid, String title, String section, int order) {
        WebUrl w = new WebUrl();
        w.setUuid(uuid);
        w.setTitle(title);
        // The URL is derived from the uuid, so the last assert can check that an update kept a
        // column it did not change.
        w.setUrl("https://example.org/" + uuid);
        w.setSectionUuid(section);
        w.setDisplayOrder(order);
        return w;
    }

    @Test
    public void webUrlQueries() {
        WebUrlDao dao = AppController.getInstance().getDataManager().getDatabase().getWebUrlDao();
        dao.insertAll(new HashSet<>(Arrays.asList(url("w1", "Recipes", "s1", 2), url("w2", "Cake recipes", "s1", 1),
                url("w3", "News", "s1", 3), url("w4", "Recipes", "s2", 1))));

        // Within s1 the display orders are w2=1, w1=2, w3=3; w4 belongs to s2.
        assertEquals(Arrays.asList("w2", "w1", "w3"), uuids(dao.getBySection("s1")));
        // Substring of the title within s1 only, so w3 (News) and w4 (other section) are left out.
        assertEquals(Arrays.asList("w2", "w1"), uuids(dao.searchBySectionAndTitle("s1", "ecipe")));
        assertTrue(dao.searchBySectionAndTitle("s1", null).isEmpty());

        // The return is the number of rows changed, one per listed uuid here.
        assertEquals(3, dao.setLikedForUuids(true, Arrays.asList("w1", "w3", "w4")));
        assertEquals(new HashSet<>(Arrays.asList("w1", "w3", "w4")), new HashSet<>(dao.getUuidsByLiked(true)));
        assertEquals(Arrays.asList("w2"), dao.getUuidsByLiked(false));
        // Only w3 is unliked, leaving w1 and w4 liked.
        assertEquals(1, dao.setLikedForUuids(false, Arrays.asList("w3")));
        assertEquals(new HashSet<>(Arrays.asList("w1", "w4")), new HashSet<>(uuids(dao.getByLiked(true))));

        // s2 holds only w4, liked since the earlier call.
        WebUrl changed = dao.getBySection("s2").get(0);
        assertTrue(changed.isLiked());
        changed.setTitle("Soups");
        changed.setLiked(false);
        dao.update(changed);
        WebUrl read = dao.getBySection("s2").get(0);
        assertEquals("Soups", read.getTitle());
        assertFalse(read.isLiked());
        assertEquals("https://example.org/w4", read.getUrl());
    }
}
