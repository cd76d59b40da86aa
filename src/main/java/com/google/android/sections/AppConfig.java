package com.google.android.sections;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.evdenia.sweetestday.R;

/** The app's running settings: the current section, what the screens show, their look. */
public class AppConfig {
    private Section currentSection;

    /** The section whose screens are showing; made current by the launcher. */
    public Section getCurrentSection(Context context) {
        return currentSection;
    }

    public void setCurrentSection(Context context, Section section) {
        currentSection = section;
    }

    /** Likes (favourites) are on unless a setting turns them off. */
    public boolean isLikeEnabled(Context context) {
        return !"false".equals(App.getInstance().getPreferences().getString(context, "PREFKEY_ENABLE_LIKES"));
    }

    /** Whether the section's tags hold tag (e.g. "SEARCH_BAR"). */
    public boolean w(Section section, String tag) {
        return section != null && section.getTags() != null && section.getTags().contains(tag);
    }

    /** Gives a section screen's root view the section's background. */
    public void X(View rootView, Activity activity) {
        rootView.setBackgroundResource(R.color.section_background);
    }

    /** Gives a screen's root view the app's background (screens not tied to one section). */
    public void W(View rootView, Activity activity) {
        rootView.setBackgroundResource(R.color.app_background);
    }
}
