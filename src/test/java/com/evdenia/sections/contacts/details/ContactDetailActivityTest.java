/*
 * Drives ContactDetailActivity under Robolectric. It saves a contact with uuid c1, sets a current
 * section, opens the screen with an HtmlPage extra and checks the title, detail text, visible rows
 * and ad container. It then clicks each action button and menu item, checking the next started
 * Intent's action and data, and confirms that liking writes liked=1 to the contact table. Finally
 * it swaps in sparser pages to check hidden rows, the category fallback and a start without
 * extras.
 */
package com.evdenia.sections.contacts.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.evdenia.sweetestday.R;
import com.google.android.sections.App;
import com.google.android.sections.AppController;
import com.google.android.sections.Contact;
import com.google.android.sections.HtmlPage;
import com.google.android.sections.Section;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ContactDetailActivityTest {

    /**
     * Pops the oldest started Intent not yet read and fails unless its action matches, so the
     * clicks must be checked in the order they start activities.
     */
    private static Intent next(ShadowActivity shadow, String action) {
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(action, intent.getAction());
        return intent;
    }

    @Test
    public void showsSectionsByContentAndRunsEachAction() {
        Contact contact = new Contact();
        contact.setUuid("c1");
        AppController.getInstance().getDataManager().saveContacts(AppController.getInstance(), Collections.singleton(contact));
        Section section = new Section();
        section.setTitle("Dentists");
        App.getInstance().getAppConfig().setCurrentSection(AppController.getInstance(), section);
        // From the later assertions, the arguments are uuid, logo, title, detail HTML, address,
        // phone numbers, email, website and liked.
        HtmlPage page = new HtmlPage("c1", "file:///nowhere/logo.png", "Dr. Smile", "<b>Open</b> daily ",
                "1 Main St, Town", "+1 555-0100, 555 0101", "smile@example.org", "https://smile.example.org", false);
        Intent start = new Intent(AppController.getInstance(), ContactDetailActivity.class)
                .putExtra("BUNDLE_KEY_HTMLPAGE_SELECTED", page);
        Activity activity = Robolectric.buildActivity(ContactDetailActivity.class, start).setup().get();
        // Idles the main looper so that work posted during setup runs before the fragment's views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        ContactDetailFragment f = (ContactDetailFragment) ((ContactDetailActivity) activity)
                .getSupportFragmentManager().getFragments().get(0);

        assertEquals("Dr. Smile", activity.getTitle().toString());
        // The HTML tags are stripped and the trailing space trimmed, so "<b>Open</b> daily " shows
        // as "Open daily".
        assertEquals("Open daily", f.TextView_detail.getText().toString());
        for (View v : new View[]{f.LinearLayout_logo, f.LinearLayout_address, f.LinearLayout_phone, f.LinearLayout_email, f.LinearLayout_website}) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        // Exactly one view is added into the ad container.
        assertEquals(1, ((android.view.ViewGroup) f.getView().findViewById(R.id.LinearLayout_adViewContainer)).getChildCount());

        // Registers a browser that handles http and https VIEW intents, so the map and website
        // links resolve to an activity.
        ComponentName browser = new ComponentName("web.app", "Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        f.Button_openMap.performClick();
        // The address is URL-encoded into the maps query: spaces become %20 and the comma becomes
        // %2C.
        assertEquals(Uri.parse("http://maps.google.co.in/maps?q=1%20Main%20St%2C%20Town"), next(shadow, Intent.ACTION_VIEW).getData());
        f.Button_msg.performClick();
        // Both numbers go into one smsto URI separated by ';', with spaces and dashes removed, so
        // "+1 555-0100" becomes "+15550100".
        assertEquals("smsto:+15550100;5550101", next(shadow, Intent.ACTION_SENDTO).getData().toString());
        f.Button_phoneCall.performClick();
        // With two numbers the call button shows a list dialog; item 1 is the second number,
        // dialed as "tel:5550101" with its space removed.
        AlertDialog numbers = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(numbers).clickOnItem(1);
        assertEquals("tel:5550101", next(shadow, Intent.ACTION_DIAL).getData().toString());
        // Registers a mail app for a mailto SENDTO intent so that the email button has a handler.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "Mail";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        f.Button_sendEmail.performClick();
        Intent mail = next(shadow, Intent.ACTION_SENDTO);
        assertEquals("smile@example.org", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Contact : Dr. Smile", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        f.Button_openWebsite.performClick();
        assertEquals("https://smile.example.org", next(shadow, Intent.ACTION_VIEW).getDataString());

        // Share starts a chooser, and the wrapped intent's text joins title, phones, email,
        // website and address with newlines.
        shadow.clickMenuItem(R.id.menu_item_share);
        Intent shared = next(shadow, Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Dr. Smile\n+1 555-0100, 555 0101\nsmile@example.org\nhttps://smile.example.org\n1 Main St, Town",
                shared.getStringExtra(Intent.EXTRA_TEXT));

        // Liking returns RESULT_OK with the refresh flag and marks the page liked.
        shadow.clickMenuItem(R.id.menu_item_like);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().getBooleanExtra("BUNDLE_KEY_REFRESH_FAV_PAGE", false));
        assertTrue(f.page.isLiked());
        // Reads the contact table directly, proving the like reached the database and not only the
        // in-memory page.
        try (Cursor c = AppController.getInstance().getDataManager().getDatabase()
                .query("SELECT liked FROM contact WHERE uuid = ?", new Object[]{"c1"})) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }

        // a website stored without a scheme has no app to open it: nothing is started
        shadowOf(activity.getApplication()).checkActivities(true);
        f.setPage(new HtmlPage("c3", "", "Web", null, null, null, null, "smile.example.org", false));
        f.Button_openWebsite.performClick();
        assertNull(shadow.getNextStartedActivity());

        // Empty-string logo and phone hide their rows just as null fields do, so all five rows go.
        f.setPage(new HtmlPage("c2", "", "Clinic", null, null, "", null, null, false));
        for (View v : new View[]{f.LinearLayout_logo, f.LinearLayout_address, f.LinearLayout_phone, f.LinearLayout_email, f.LinearLayout_website}) {
            assertEquals(View.GONE, v.getVisibility());
        }
        // With no detail, the text falls back to the current section's title that was set at the
        // start.
        assertEquals("Category 'Dentists'", f.TextView_detail.getText().toString());
        // An Intent without extras opens the screen without a contact, under the section's title.
        assertEquals("Dentists", Robolectric.buildActivity(ContactDetailActivity.class).setup().get().getTitle().toString());
    }

}
