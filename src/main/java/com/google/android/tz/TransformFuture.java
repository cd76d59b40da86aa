/*
 * Completes with function.apply of the input future's value. The base class calls doTransform once
 * the input is done, and setResult then completes this future.
 */
package com.google.android.tz;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

final class TransformFuture extends AbstractTransformFuture {
   TransformFuture(ListenableFuture<?> target, Function<Object, Object> function) {
      super(target, function);
   }

   @Override
   final Object doTransform(Function<Object, Object> function, Object value) {
      return function.apply(value);
   }

   @Override
   final void setResult(Object value) {
      this.set(value);
   }
}
