package com.google.android.sections;

import android.content.Context;

/** Records the user's actions. The analytics service is not rebuilt: events go to the debug log. */
public class Analytics {
    private final String tag = getClass().getSimpleName();

    public void logEvent(Context context, String event, String value) {
        // Events reach only the debug log. A null value prints as "null".
        AppController.getInstance().getLogger().debug(tag, "event " + event + ": " + value);
    }
}
