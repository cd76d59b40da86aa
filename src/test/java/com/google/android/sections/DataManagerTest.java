/*
 * Saves app timestamps twice through the shared DataManager, reads them back and checks that the
 * item list is replaced. It then flips the menu, section and per-item refresh flags and checks
 * that only those flags change.
 */
package com.google.android.sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** DataManager keeps the app's timestamps and refresh flags that ApiClient reads. */
@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataManager dm = AppController.getInstance().getDataManager();

    private static ItemTimestamp item(String uuid, long timestamp, Boolean refresh) {
        ItemTimestamp i = new ItemTimestamp();
        i.setUuid(uuid);
        i.setTimestamp(timestamp);
        // Takes a Boolean so the flag can be left null.
        i.setRefreshRequired(refresh);
        return i;
    }

    @Test
    public void timestampsRoundTripWithItemFlagsAndRefreshSetters() {
        // Expects nothing saved yet: scalar fields read as null and the item list as empty, not
        // null.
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
        // s2's refresh flag is left null; the next save drops s2 before it is ever read.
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
        // Only s1 and s3 remain, and s1 carries the 11 from the second save, not the 10 from the
        // first.
        assertEquals(2, items.size());
        assertEquals(Long.valueOf(11), items.get("s1").getTimestamp());
        assertTrue(items.get("s3").getRefreshRequired());

        dm.setMenusRefreshRequired(context, false);
        dm.setSectionsRefreshRequired(context, false);
        // Each setter rewrites one flag in the stored timestamps; the top-level flag saved as true
        // is not touched.
        dm.setSectionRefreshRequired(context, "s1", false);
        read = dm.getAppTimestamps(context);
        assertFalse(read.getMenuRefreshRequired());
        assertFalse(read.getSectionRefreshRequired());
        assertTrue(read.getRefreshRequired());
        // Expected flag per item: s1 false after the setter above, s3 still true as saved.
        for (ItemTimestamp i : read.getItemTimestamps()) assertEquals(!i.getUuid().equals("s1"), i.getRefreshRequired());
    }
}
