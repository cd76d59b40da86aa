package com.google.android.tz;

import java.util.Set;

public final class os4 extends ht4 implements qd3 {
   public os4(Set listeners) {
      super(listeners);
   }

   @Override
   public final synchronized void z0(String first, String second) {
      this.V0(new ns4(first, second));
   }
}
