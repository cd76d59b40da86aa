package com.google.android.tz;

/** Listens for app events: a name and its data. */
public interface AppEventListener {
   /**
    * Called with the name first and then its data. AppEventListenerSet forwards both unchanged.
    */
   void onAppEvent(String name, String data);
}
