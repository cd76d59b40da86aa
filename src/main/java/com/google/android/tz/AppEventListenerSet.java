/*
 * Passes each app event to every listener of the set, one listener at a time, while holding the
 * set's lock.
 */
package com.google.android.tz;

import java.util.Set;

public final class AppEventListenerSet extends ListenerSet implements AppEventListener {
   public AppEventListenerSet(Set<AppEventListener> listeners) {
      super(listeners);
   }

   @Override
   public final synchronized void onAppEvent(String first, String second) {
      this.deliver(new AppEvent(first, second));
   }
}
