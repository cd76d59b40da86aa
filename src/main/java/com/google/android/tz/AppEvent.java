package com.google.android.tz;

/** An app event, delivered to one listener at a time. */
final class AppEvent {
   private final String name;
   private final String data;

   AppEvent(String name, String data) {
      this.name = name;
      this.data = data;
   }

   /**
    * Passes the stored name and data to the listener unchanged.
    */
   final void deliverTo(AppEventListener listener) {
      listener.onAppEvent(this.name, this.data);
   }
}
