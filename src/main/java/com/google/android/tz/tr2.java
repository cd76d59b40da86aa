package com.google.android.tz;

/** A request that os2 hands to its ss2. */
final class tr2 {
}
