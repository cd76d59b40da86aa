package com.google.android.tz;

import java.util.Set;

/** A set of app-event listeners. */
public class ListenerSet {
   private final Set<AppEventListener> listeners;

   protected ListenerSet(Set<AppEventListener> listeners) {
      this.listeners = listeners;
   }

   /** Delivers the event to every listener of the set. */
   final synchronized void deliver(AppEvent event) {
      // The lock on this set is held for the whole loop, so a slow listener delays every other
      // delivery.
      for (AppEventListener listener : this.listeners) {
         event.deliverTo(listener);
      }
   }
}
