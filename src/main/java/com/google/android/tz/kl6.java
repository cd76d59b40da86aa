package com.google.android.tz;

/** The function that or6 applies to its input's value. */
public interface kl6 {
   Object a(Object value);
}
