package com.google.android.tz;

import java.util.Set;

/** A set of app-event listeners. */
public class ht4 {
   private final Set<qd3> j;

   protected ht4(Set<qd3> listeners) {
      this.j = listeners;
   }

   /** Delivers the event to every listener of the set. */
   final synchronized void V0(ns4 event) {
      for (qd3 listener : this.j) {
         event.a(listener);
      }
   }
}
