package com.evdenia.sections.staticdata.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evdenia.sections.LauncherActivity;
import com.evdenia.sections.ScreenTestBase;
import com.evdenia.sections.staticdata.details.StaticDataDetailActivity;
import com.google.android.sections.StaticDataDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The static data list, through the app's start. The section has 23 items: pages of 20 and 3. */
@RunWith(RobolectricTestRunner.class)
public class StaticDataListFragmentTest extends ScreenTestBase {

    /**
     * The adapter is read from the list on every call, so each check uses whatever adapter the
     * list holds at that moment.
     */
    private static StaticDataListAdapter adapter(RecyclerView list) {
        return (StaticDataListAdapter) list.getAdapter();
    }

    @Test
    public void pagesSearchesAndOpensTheDetail() throws Exception {
        LauncherActivity app = startApp();
        RecyclerView list = list(app);
        StaticDataListFragment fragment = (StaticDataListFragment) app.getSupportFragmentManager().getFragments().get(0);
        // Before any scroll only the first page of 20 is in. "Fact 20" at index 19 shows that
        // titles count from 1.
        assertEquals(20, adapter(list).getItemCount());
        assertEquals("Fact 20", adapter(list).getItem(19).getTitle());

        // scrolling near the end loads the next page, from item 20
        list.scrollToPosition(19);
        await(() -> adapter(list).getItemCount() == 23);
        assertEquals("Fact 23", adapter(list).getItem(22).getTitle());

        // the last page is in: scrolling to the end asks for nothing
        list.scrollToPosition(22);
        // This condition holds at once. The unchanged count of 23 after it is what shows no third
        // page was requested.
        await(() -> true);
        assertEquals(23, adapter(list).getItemCount());

        // a submitted search restarts from 0 with the filter; closing it drops the filter
        fragment.searchView.setQuery("cleveland", true);
        await(() -> adapter(list).getItemCount() == 1);
        assertEquals("Fact 2", adapter(list).getItem(0).getTitle());
        // A submitted search also takes focus away from the search field.
        assertFalse(fragment.searchView.hasFocus());
        fragment.searchView.setQuery("", false);
        fragment.searchView.setIconified(true);
        await(() -> adapter(list).getItemCount() == 20);
        assertEquals("", fragment.query);

        // a search that finds nothing shows the error message
        fragment.searchView.setQuery("no such fact", true);
        await(() -> adapter(list).getItemCount() == 0 && message(app) != null);
        assertEquals(app.getString(com.evdenia.sweetestday.R.string.something_went_wrong), message(app));

        // a click opens the detail through the activity's launcher, not as a favourite
        fragment.searchView.setQuery("", false);
        fragment.searchView.setIconified(true);
        await(() -> adapter(list).getItemCount() == 20 && list.getChildCount() > 0);
        // Child 1 is the second row, "Fact 2", which is why the id checked below is 2.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(app).getNextStartedActivityForResult().intent;
        assertEquals(StaticDataDetailActivity.class.getName(), opened.getComponent().getClassName());
        StaticDataDetails item = opened.getParcelableExtra("BUNDLE_KEY_SELECTED_ITEM");
        assertEquals(Long.valueOf(2), item.getId());
        // The default is true, so this passes only if the extra is present and false.
        assertFalse(opened.getBooleanExtra("BUNDLE_KEY_IS_FAV", true));
    }
}
