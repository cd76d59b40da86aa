package com.google.android.tz;

/** Base of os5. */
public abstract class ls5 {
}
