package com.google.android.sections;

import android.content.Context;

/** The screen an action runs for: its Context, from which the action starts activities. */
public class HostContext {
    private final Context context;

    /**
     * Pass an Activity when the action starts activities; other Contexts need a new-task flag to
     * do that.
     */
    public HostContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
