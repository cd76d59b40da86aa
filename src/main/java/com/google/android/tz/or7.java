/*
 * Holds one final reference to a qr7 given at construction.
 */
package com.google.android.tz;

public final class or7 {
   public final qr7 a;

   public or7(qr7 holder) {
      this.a = holder;
   }
}
