package com.google.android.tz;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;

/**
 * A future that completes with doTransform(function, value) once its input future completes with
 * value; it fails or is cancelled as the input is, and fails with what doTransform throws.
 */
abstract class AbstractTransformFuture extends AbstractFuture<Object> implements Runnable {
   private final ListenableFuture<?> input;
   private final Function<Object, Object> function;

   AbstractTransformFuture(ListenableFuture<?> input, Function<Object, Object> function) {
      this.input = input;
      this.function = function;
      // If input is already done, run() fires here immediately, before any subclass constructor
      // has run. Otherwise it runs on the thread that completes input.
      input.addListener(this, MoreExecutors.directExecutor());
   }

   abstract Object doTransform(Function<Object, Object> function, Object value);

   abstract void setResult(Object value);

   @Override
   public final void run() {
      if (this.input.isCancelled()) {
         // false mirrors the input's cancellation without interrupting anything.
         this.cancel(false);
         return;
      }
      Object value;
      try {
         // This does not block, since input is complete whenever this listener runs.
         value = Futures.getDone(this.input);
      } catch (ExecutionException e) {
         // Fails with the input's own cause rather than the ExecutionException wrapper.
         this.setException(e.getCause());
         return;
      }
      try {
         this.setResult(this.doTransform(this.function, value));
      } catch (Throwable t) {
         this.setException(t);
      }
   }
}
