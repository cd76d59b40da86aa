/*
 * Robolectric tests of the favourites list, with favourites stored directly in the local
 * StaticData table and the activity started by an Intent. The first test checks that only the
 * current section's favourites are listed. It also checks the title prefix, that a click opens the
 * detail as a favourite carrying its stored HTML, and that the list reloads only when a result
 * carries the refresh flag. The second test checks the empty message under the default title.
 */
package com.evdenia.sections.staticdata.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.evdenia.sections.ScreenTestBase;
import com.evdenia.sweetestday.R;
import com.google.android.sections.App;
import com.google.android.sections.AppController;
import com.google.android.sections.Section;
import com.google.android.sections.StaticData;
import com.google.android.sections.StaticDataDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The favourites kept on the device, started by an Intent to their activity. */
@RunWith(RobolectricTestRunner.class)
public class FavStaticDataListFragmentTest extends ScreenTestBase {

    private static void favourite(long id, String title, String sectionId) {
        StaticData data = new StaticData();
        data.setUuid(id);
        data.setSectionId(sectionId);
        data.setTitle(title);
        data.setPropertyMap("<p>" + title + "</p>");
        AppController.getInstance().getDataManager().getDatabase().getStaticDataDao().insert(data);
    }

    @Test
    public void listsTheCurrentSectionsFavouritesAndReloadsOnTheRefreshResult() throws Exception {
        Section section = new Section();
        section.setUuid("sec-facts");
        App.getInstance().getAppConfig().setCurrentSection(null, section);
        favourite(5, "Fact 5", "sec-facts");
        // This one belongs to another section, so the list shows only the sec-facts favourite (one
        // row).
        favourite(9, "Quote 9", "sec-quotes");
        Intent intent = new Intent(AppController.getInstance(), FavStaticDataListActivity.class)
                .putExtra("BUNDLE_KEY_SCREEN_TITLE", "Sweetest Day Facts");
        FavStaticDataListActivity activity = Robolectric.buildActivity(FavStaticDataListActivity.class, intent).setup().get();
        await(() -> list(activity).getChildCount() == 1);
        // The title is "Liked " followed by the BUNDLE_KEY_SCREEN_TITLE extra.
        assertEquals("Liked Sweetest Day Facts", activity.getTitle().toString());

        list(activity).getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        StaticDataDetails item = opened.getParcelableExtra("BUNDLE_KEY_SELECTED_ITEM");
        assertEquals("<p>Fact 5</p>", item.getDetails());
        // Items opened from this list are flagged as favourites.
        assertTrue(opened.getBooleanExtra("BUNDLE_KEY_IS_FAV", false));

        // the detail favourited another item: a result without the flag changes nothing, with it the list reloads
        favourite(7, "Fact 7", "sec-facts");
        // Fact 7 is already stored, but without the refresh extra the adapter keeps its one item.
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, new Intent());
        assertEquals(1, list(activity).getAdapter().getItemCount());
        shadowOf(activity).receiveResult(opened, Activity.RESULT_OK, new Intent().putExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", true));
        // With the flag set, the list reloads and picks up the favourite added while it was open.
        assertEquals(2, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void noFavouritesShowsTheMessageUnderTheDefaultTitle() throws Exception {
        // There are no extras and no section is set, so the title falls back to "Liked Data".
        FavStaticDataListActivity activity = Robolectric.buildActivity(FavStaticDataListActivity.class).setup().get();
        await(() -> message(activity) != null);
        assertEquals("Liked Data", activity.getTitle().toString());
        assertEquals(activity.getString(R.string.fav_staticdata_list_content_not_found), message(activity));
    }
}
