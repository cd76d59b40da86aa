package com.google.android.sections;

/**
 * Stand-in for the ads SDK's provider holder: create() makes a new provided object on each call.
 */
public final class AdProviderHolder {
    public static Object create() {
        return new AdProviderHolder();
    }
}
