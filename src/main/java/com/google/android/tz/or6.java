package com.google.android.tz;

final class or6 extends pr6 {
   or6(dt6 target, kl6 function) {
      super(target, function);
   }

   @Override
   final Object E(Object function, Object value) {
      // The function argument must be a kl6, or the cast throws ClassCastException.
      return ((kl6)function).a(value);
   }

   @Override
   final void F(Object value) {
      this.h(value);
   }
}
