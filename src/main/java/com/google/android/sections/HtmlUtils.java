package com.google.android.sections;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** HTML helpers for the screens. */
public class HtmlUtils {

    /** The HTML as styled text (the legacy mode: block elements part with blank lines). */
    public static Spanned fromHtml(String html) {
        // FROM_HTML_MODE_COMPACT would separate blocks with single line breaks instead.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
