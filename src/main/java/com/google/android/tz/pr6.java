package com.google.android.tz;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;

/**
 * A future that completes with E(function, value) once its input future completes with value; it
 * fails or is cancelled as the input is, and fails with what E throws.
 */
abstract class pr6 extends AbstractFuture<Object> implements Runnable {
   private final dt6 input;
   private final kl6 function;

   pr6(dt6 input, kl6 function) {
      this.input = input;
      this.function = function;
      input.addListener(this, MoreExecutors.directExecutor());
   }

   abstract Object E(Object function, Object value);

   abstract void F(Object value);

   final boolean h(Object value) {
      return this.set(value);
   }

   @Override
   public final void run() {
      if (this.input.isCancelled()) {
         this.cancel(false);
         return;
      }
      Object value;
      try {
         value = Futures.getDone(this.input);
      } catch (ExecutionException e) {
         this.setException(e.getCause());
         return;
      }
      try {
         this.F(this.E(this.function, value));
      } catch (Throwable t) {
         this.setException(t);
      }
   }
}
