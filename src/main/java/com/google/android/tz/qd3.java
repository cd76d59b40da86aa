package com.google.android.tz;

/** Listens for app events: a name and its data. */
public interface qd3 {
   void z0(String name, String data);
}
