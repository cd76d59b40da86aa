/*
 * Copies text to the system clipboard as a plain-text clip.
 */
package com.google.android.sections;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Clipboard helper. */
public class ClipboardUtils {

    /** Puts text on the clipboard. */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip's label is the app's name; the copied text itself goes in unchanged.
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(com.evdenia.sweetestday.R.string.app_name), text));
    }
}
