package com.google.android.sections;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.evdenia.sweetestday.R;

/** The app's running settings: the current section, what the screens show, their look. */
public class AppConfig {
    /**
     * The saved key is this string, not the constant's name. Changing it loses the section saved
     * by existing installs.
     */
    private static final String PREFKEY_CURRENT_SECTION = "PREFKEY_CURRENT_SECTION_UUID";
    private Section currentSection;

    /**
     * The section whose screens are showing; made current by the launcher. A screen opened by an
     * Intent in a fresh process finds it again by the uuid kept in the settings.
     */
    public Section getCurrentSection(Context context) {
        // The lookup runs only while nothing is cached. A null result is looked up again on the
        // next call, while a found section is kept.
        if (currentSection == null) {
            AppController app = AppController.getInstance();
            currentSection = app.getDataManager().getDatabase().getSectionDao()
                    .getByUuid(app.getPreferences().getString(app, PREFKEY_CURRENT_SECTION));
        }
        return currentSection;
    }

    public void setCurrentSection(Context context, Section section) {
        currentSection = section;
        AppController app = AppController.getInstance();
        // A null section stores a null uuid in place of the previous one.
        app.getPreferences().putString(app, PREFKEY_CURRENT_SECTION, section != null ? section.getUuid() : null);
    }

    public boolean isLikeEnabled(Context context) {
        return true; // likes are on: nothing in the app turns them off
    }

    /** Whether the section's tags hold tag (e.g. "SEARCH_BAR"). */
    public boolean hasTag(Section section, String tag) {
        // A null section or null tags gives false.
        return section != null && section.getTags() != null && section.getTags().contains(tag);
    }

    /** Gives a section screen's root view the section's background. */
    public void setSectionBackground(View rootView, Activity activity) {
        rootView.setBackgroundResource(R.color.section_background);
    }

    /** Gives a screen's root view the app's background (screens not tied to one section). */
    public void setAppBackground(View rootView, Activity activity) {
        rootView.setBackgroundResource(R.color.app_background);
    }
}
