package com.google.android.tz;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** A service that takes requests in; os2 hands one over when it runs. */
final class ss2 {
   /**
    * A concurrent queue, so w can add requests from any thread without a lock.
    */
   final Queue<tr2> j = new ConcurrentLinkedQueue<>();

   static ss2 a(ss2 service) {
      return service;
   }

   final void w(tr2 request) {
      this.j.add(request);
   }
}
