package com.google.android.sections;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The app's key-value settings, kept as strings in one SharedPreferences file. App and
 * AppController share this one instance.
 */
public class Preferences {
    private static final String FILE_NAME = "app_preferences";
    private static final String KEY_REQUEST_HASH = "PREFKEY_REQUEST_HASH";

    private SharedPreferences prefs(Context context) {
        // Goes through the application context, so every caller reaches the same file whichever
        // Context it passes.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value, or null when the key is unset. */
    public String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public void putString(Context context, String key, String value) {
        // apply() changes the in-memory value at once and writes to disk in the background, so a
        // read right after sees the new value.
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored string parsed as an int, or -1 when the key is unset. */
    public int getInt(Context context, String key) {
        String value = getString(context, key);
        // A stored value that is not a decimal int makes parseInt throw NumberFormatException. A
        // stored "-1" cannot be told apart from an unset key.
        return value == null ? -1 : Integer.parseInt(value);
    }

    public void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /** This installation's id, sent with every request; made once and kept. */
    public String getRequestHash(Context context) {
        String hash = getString(context, KEY_REQUEST_HASH);
        if (hash == null) {
            // Made only when no id is stored. Later calls return the saved value.
            hash = UUID.randomUUID().toString();
            putString(context, KEY_REQUEST_HASH, hash);
        }
        return hash;
    }
}
