/*
 * Deferred task: when run, calls w on ss2.a(k), passing the stored tr2.
 */
package com.google.android.tz;

final class os2 implements Runnable {
   final ss2 k;
   final tr2 j;

   os2(ss2 service, tr2 request) {
      this.k = service;
      this.j = request;
   }

   @Override
   public final void run() {
      ss2.a(this.k).w(this.j);
   }
}
