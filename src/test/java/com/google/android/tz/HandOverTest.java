/*
 * Checks two hand-offs: running os2 passes its request object to ss2, and AppEventListenerSet
 * forwards each app event to every listener it was built with.
 */
package com.google.android.tz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class HandOverTest {
   @Test
   public void os2HandsItsRequestToTheServiceWhenRun() {
      ss2 service = new ss2();
      tr2 request = new tr2();
      os2 task = new os2(service, request);
      // The assertions around run show the hand-off happens in run, not in the constructor.
      assertTrue(service.j.isEmpty());
      task.run();
      assertSame(request, service.j.poll());
   }

   @Test
   public void os4DeliversEachAppEventToEveryListener() {
      List<String> first = new ArrayList<>();
      List<String> second = new ArrayList<>();
      Set<AppEventListener> listeners = new LinkedHashSet<>();
      listeners.add((name, data) -> first.add(name + "=" + data));
      listeners.add((name, data) -> second.add(name + "=" + data));
      AppEventListenerSet events = new AppEventListenerSet(listeners);
      events.onAppEvent("open", "1");
      // A null data argument is passed through unchanged; string concatenation records it as
      // "null".
      events.onAppEvent("close", null);
      assertEquals(List.of("open=1", "close=null"), first);
      assertEquals(first, second);
   }
}
