package com.google.android.sections;

import android.util.Log;

/** The app's debug log. */
public class Logger {

    public void debug(String tag, String message) {
        // Debug level, so these messages are hidden when logcat shows only info and above.
        Log.d(tag, message);
    }
}
