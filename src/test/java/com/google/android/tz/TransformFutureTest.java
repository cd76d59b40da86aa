/*
 * Checks TransformFuture: its value comes from applying the function once the input completes, and
 * it fails with the input's error or the one the function throws.
 */
package com.google.android.tz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class TransformFutureTest {
   /**
    * Returns the cause from get's ExecutionException; a normal completion fails the test instead.
    */
   private static Throwable failure(TransformFuture future) throws InterruptedException {
      try {
         future.get();
         throw new AssertionError("expected a failure");
      } catch (ExecutionException e) {
         return e.getCause();
      }
   }

   @Test
   public void appliesTheFunctionWhenTheInputCompletes() throws Exception {
      SettableFuture<Object> input = SettableFuture.create();
      TransformFuture output = new TransformFuture(input, value -> (Integer) value * 2);
      assertFalse(output.isDone());
      input.set(21);
      assertEquals(42, output.get());
   }

   @Test
   public void failsWithTheInputsOrTheFunctionsError() throws Exception {
      IllegalStateException cause = new IllegalStateException("input");
      SettableFuture<Object> failed = SettableFuture.create();
      // This input fails only after the TransformFuture exists, while the second case uses an
      // input already set, so both orders are covered.
      TransformFuture fromFailed = new TransformFuture(failed, value -> value);
      failed.setException(cause);
      // The input's exception comes through as the same instance.
      assertSame(cause, failure(fromFailed));

      SettableFuture<Object> input = SettableFuture.create();
      input.set("x");
      TransformFuture throwing = new TransformFuture(input, value -> { throw new ArithmeticException("function"); });
      assertEquals("function", failure(throwing).getMessage());
   }
}
