/*
 * Subclass of ls5 that carries one int fixed at construction.
 */
package com.google.android.tz;

public final class os5 extends ls5 {
    public final int a;

   public os5(int value) {
      this.a = value;
   }
}
