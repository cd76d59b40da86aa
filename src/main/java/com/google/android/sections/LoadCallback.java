package com.google.android.sections;

/** Receives what the AppServices loader found under a key (null when nothing is stored). */
public interface LoadCallback {
    /**
     * key is the one that was asked for, so one callback can serve several loads.
     */
    void onLoaded(String key, String value);
}
