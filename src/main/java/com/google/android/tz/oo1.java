package com.google.android.tz;

/** The database that an os0 migration step is handed. */
public final class oo1 {
}
