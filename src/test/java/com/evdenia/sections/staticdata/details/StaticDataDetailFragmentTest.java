/*
 * Robolectric tests of the static data detail screen, started the way the list starts it. The test
 * first sets a current section in the app config, then opens the screen with an Intent carrying
 * the selected item and a favourite flag. Content that loads asynchronously is awaited with
 * ScreenTestBase's await. The tests then check the title, the ad label, and the favourite, copy
 * and share buttons. They also check that stored details show without a fetch, that reload works,
 * and that the title falls back when no item is given.
 */
package com.evdenia.sections.staticdata.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.sections.ScreenTestBase;
import com.evdenia.sweetestday.R;
import com.google.android.sections.App;
import com.google.android.sections.AppController;
import com.google.android.sections.Section;
import com.google.android.sections.StaticDataDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The static data detail, started by an Intent as the list starts it. */
@RunWith(RobolectricTestRunner.class)
public class StaticDataDetailFragmentTest extends ScreenTestBase {

    /**
     * The section is set before the build because the title falls back to its title when item is
     * null. setup() runs the lifecycle through resume, so the fragment is attached on return.
     */
    private static StaticDataDetailActivity open(StaticDataDetails item, boolean isFav) {
        Section section = new Section();
        section.setUuid("sec-facts");
        section.setTitle("Sweetest Day Facts");
        App.getInstance().getAppConfig().setCurrentSection(null, section);
        Intent intent = new Intent(AppController.getInstance(), StaticDataDetailActivity.class)
                .putExtra("BUNDLE_KEY_SELECTED_ITEM", item).putExtra("BUNDLE_KEY_IS_FAV", isFav);
        return Robolectric.buildActivity(StaticDataDetailActivity.class, intent).setup().get();
    }

    private static String text(Activity activity) {
        // Reads the quote view's text after the HTML is rendered, so tags are already gone.
        return ((TextView) activity.findViewById(R.id.TextView_quote)).getText().toString();
    }

    @Test
    public void loadsTheDetailsThenFavouritesCopiesAndShares() throws Exception {
        // The details are null, so the text appears only after the screen fetches them; await
        // polls until it does.
        StaticDataDetailActivity activity = open(new StaticDataDetails(2L, "Fact 2", "It began in Cleveland, Ohio.", null), false);
        await(() -> text(activity).contains("It began in Cleveland, Ohio."));
        assertEquals("Fact 2", activity.getTitle().toString());
        assertTrue(text(activity).startsWith("Fact 2"));
        ViewGroup ads = activity.findViewById(R.id.LinearLayout_adViewContainer);
        // the ad id follows the item the screen was opened with
        StaticDataDetailFragment fragment = (StaticDataDetailFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The ad label's id is built from the hashCode of the item parcelable held in the
        // fragment's arguments.
        assertEquals("Ad · banner-" + fragment.getArguments().getParcelable("BUNDLE_KEY_SELECTED_ITEM").hashCode(), ((TextView) ads.getChildAt(0)).getText().toString());

        // Favouriting stores the item locally by id. It also sets RESULT_OK with the refresh flag,
        // which the favourites list reacts to.
        activity.findViewById(R.id.addFavBtn).performClick();
        assertTrue(AppController.getInstance().getDataManager().getDatabase().getStaticDataDao().getByUuid(2L) != null);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false));

        activity.findViewById(R.id.copyBtn).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the title, a blank line, then the description.
        assertEquals("Fact 2\n\nIt began in Cleveland, Ohio.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the copied text plus a blank line and a signature line.
        assertEquals("Fact 2\n\nIt began in Cleveland, Ohio.\n\n- Sweetest Day", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void showsDetailsItHasReloadsOnTheMenuAndFallsBackToTheSectionTitle() throws Exception {
        // The item already has HTML details and is flagged as a favourite, so the text shows at
        // once without a fetch.
        StaticDataDetailActivity activity = open(new StaticDataDetails(3L, "Fact 3", "d", "<p>Kept on the device</p>"), true);
        assertEquals("Kept on the device", text(activity).trim());
        // Reload replaces the stored details with the fetched ones.
        shadowOf(activity).clickMenuItem(R.id.action_reload);
        await(() -> text(activity).contains("The first celebration was in 1921."));

        // With a null item, the title falls back to the current section's title and the text stays
        // empty.
        StaticDataDetailActivity empty = open(null, false);
        await(() -> true);
        assertEquals("Sweetest Day Facts", empty.getTitle().toString());
        assertEquals("", text(empty));
    }
}
