package com.google.android.tz;

/** The value that an or7 holds. */
public final class qr7 {
}
