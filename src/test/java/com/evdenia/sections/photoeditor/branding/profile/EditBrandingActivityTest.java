/*
 * Robolectric tests of the branding editor's two pager tabs: colour settings and personal profile.
 * Each test builds the activity, reaches a tab's fragment through tab(), drives its widgets
 * through the fragment's fields, and checks the previews and the values written to Preferences. It
 * then tears the activity down and builds a new one to check those values come back. Colour
 * choices go through pick(), which needs the colour dialog to be showing already.
 */
package com.evdenia.sections.photoeditor.branding.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdenia.sweetestday.R;
import com.google.android.sections.App;
import com.google.android.sections.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EditBrandingActivityTest {
    /**
     * Colours are stored as strings of the int colour value. For example, black is stored as
     * String.valueOf(Color.BLACK), not as a hex name.
     */
    private static final String BG = "PREFKEY_POFILE_BRAND_BG_COLOR", TEXT = "PREFKEY_POFILE_BRAND_TEXT_COLOR";
    /**
     * The tests read this with the activity as context, so they see what the screens wrote.
     */
    private final Preferences prefs = App.getInstance().getPreferences();

    /**
     * Selects page index and idles the main looper so that page's fragment is attached. It then
     * returns the first attached fragment of the class for that index: 0 gives
     * UpdateColorConfigFragment, any other index gives UpdatePersonalProfileFragment. The
     * unchecked cast relies on the caller's T matching that class. Throws AssertionError if no
     * such fragment is attached.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(ActivityController<EditBrandingActivity> c, int index) {
        ((ViewPager) c.get().findViewById(R.id.ViewPager_branding)).setCurrentItem(index);
        // Without idling, the page change and the fragment attach could still be queued, and the
        // search below would miss the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f.getClass() == (index == 0 ? UpdateColorConfigFragment.class : UpdatePersonalProfileFragment.class)) return (T) f;
        }
        throw new AssertionError("no tab " + index);
    }

    /**
     * Assumes the latest dialog is the colour AlertDialog. Clicks the first view whose content
     * description matches the swatch text, then presses the positive button. found.get(0) throws
     * IndexOutOfBoundsException if no swatch matches.
     */
    private static void pick(String swatch) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, swatch, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the fragment's listeners run, so callers can assert on prefs and previews straight
        // away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int background(UpdateColorConfigFragment f) {
        // The preview background must be a ColorDrawable; any other drawable makes this cast fail.
        return ((ColorDrawable) f.LinearLayout_brandingPreviewBackground.getBackground()).getColor();
    }

    @Test
    public void colourPresetsAndCustomColoursStoredAndRestored() {
        ActivityController<EditBrandingActivity> c = Robolectric.buildActivity(EditBrandingActivity.class).setup();
        EditBrandingActivity a = c.get();
        ViewPager pager = a.findViewById(R.id.ViewPager_branding);
        assertEquals("Color Config", pager.getAdapter().getPageTitle(0));
        assertEquals("Personal Profile", pager.getAdapter().getPageTitle(1));
        UpdateColorConfigFragment f = tab(c, 0);

        // Option 1 is the black background with white text preset. It also hides the custom
        // chooser row.
        f.RadioButton_textColorOption1.performClick();
        assertEquals(String.valueOf(Color.BLACK), prefs.getString(a, BG));
        assertEquals(String.valueOf(Color.WHITE), prefs.getString(a, TEXT));
        assertEquals(View.INVISIBLE, f.LinearLayout_textColorChooserParent.getVisibility());
        // Option 2 swaps the preset: white background with black text.
        f.RadioButton_textColorOption2.performClick();
        assertEquals(String.valueOf(Color.WHITE), prefs.getString(a, BG));
        assertEquals(Color.BLACK, f.TextView_brandingPreviewTitle.getCurrentTextColor());

        // Option 3 shows the custom chooser, and the preview keeps the colours of option 2 until
        // something is picked.
        f.RadioButton_textColorOption3.performClick();
        assertEquals(View.VISIBLE, f.LinearLayout_textColorChooserParent.getVisibility());
        assertEquals(Color.BLACK, f.TextView_brandingPreviewDescription.getCurrentTextColor());
        assertEquals(Color.WHITE, background(f));
        f.ImageButton_selectTextColorBtn.performClick();
        // Picking the "#FF0000" swatch stores String.valueOf(Color.RED) under TEXT and recolours
        // the title at once.
        pick("#FF0000");
        assertEquals(String.valueOf(Color.RED), prefs.getString(a, TEXT));
        assertEquals(Color.RED, f.TextView_brandingPreviewTitle.getCurrentTextColor());
        f.ImageButton_selectBgColorBtn.performClick();
        pick("#0000FF");
        assertEquals(String.valueOf(Color.BLUE), prefs.getString(a, BG));
        assertEquals(Color.BLUE, background(f));

        f.btnSaveColorConfig.performClick();
        assertEquals("Color profile saved successfully.", ShadowToast.getTextOfLatestToast());
        // A full teardown means the next activity can only get its values from Preferences.
        c.pause().stop().destroy();

        c = Robolectric.buildActivity(EditBrandingActivity.class).setup();
        f = tab(c, 0);
        // The restored screen reselects the custom option along with both custom colours.
        assertTrue(f.RadioButton_textColorOption3.isChecked());
        assertEquals(Color.RED, f.TextView_brandingPreviewTitle.getCurrentTextColor());
        assertEquals(Color.BLUE, background(f));
        f.RadioButton_textColorOption1.performClick();
        c.pause();
        // Pausing stores the checked radio button's view id, not a 1-based option number.
        assertEquals(R.id.RadioButton_textColorOption1, prefs.getInt(c.get(), "PREFKEY_POFILE_TEXTCOLOR_OPTION_NUMBER"));
    }

    @Test
    public void profileMarksEmptyFieldsTakesPickedLogoSavesAndReloads() {
        ActivityController<EditBrandingActivity> c = Robolectric.buildActivity(EditBrandingActivity.class).setup();
        EditBrandingActivity a = c.get();
        UpdatePersonalProfileFragment f = tab(c, 1);
        EditText[] fields = {f.EditText_personalName, f.EditText_personalDesignation, f.EditText_personalContactNumber,
                f.EditText_personalEmailId, f.EditText_personalWebsite, f.EditText_personalTwitterId};
        // A new screen marks the missing logo and every empty field before anything is entered.
        assertEquals(View.VISIBLE, f.TextView_personalLogoError.getVisibility());
        for (EditText e : fields) assertEquals(a.getString(R.string.branding_error_mandatory_field), e.getError().toString());
        // Saving with fields still empty shows a warning toast and no success message.
        f.btnSavePersonalProfile.performClick();
        assertEquals(a.getString(R.string.branding_warn_msg_to_provide_input), ShadowToast.getTextOfLatestToast());

        String[] values = {"Ann", "Baker", "555 0100", "ann@example.org", "ann.example.org", "@ann"};
        for (int i = 0; i < fields.length; i++) fields[i].setText(values[i]);
        ((android.widget.RadioButton) f.getView().findViewById(R.id.RadioButton_personalTwitter)).setChecked(true);
        f.ImageButton_editPersonalLogo.performClick();
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // The chooser's result is fed back with a file Uri. Idling then lets the fragment handle
        // it.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/logo.png")));
        shadowOf(Looper.getMainLooper()).idle();
        // The logo is kept as the Uri's string form.
        assertEquals("file:///sdcard/logo.png", f.logoUri);
        assertEquals(View.GONE, f.TextView_personalLogoError.getVisibility());
        for (EditText e : fields) assertNull(e.getError());

        f.btnSavePersonalProfile.performClick();
        assertEquals("Personal profile saved successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("Ann", prefs.getString(a, "PREFKEY_POFILE_PERSONAL_NAME"));
        f.EditText_personalName.setText("Ann B");
        c.pause().stop().destroy();

        // Builds a new controller, reassigns c and selects the profile tab in one expression.
        f = tab(c = Robolectric.buildActivity(EditBrandingActivity.class).setup(), 1);
        assertEquals("Ann B", f.EditText_personalName.getText().toString());
        assertEquals("@ann", f.EditText_personalTwitterId.getText().toString());
        assertEquals("file:///sdcard/logo.png", f.logoUri);
        // The chosen social-media radio button is restored by its view id.
        assertEquals(R.id.RadioButton_personalTwitter, f.RadioGroup_personalSocialMediaLogo.getCheckedRadioButtonId());
        assertEquals(View.GONE, f.TextView_personalLogoError.getVisibility());
    }
}
