package com.google.android.tz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class or6Test {
   private static Throwable failure(or6 future) throws InterruptedException {
      try {
         future.get();
         throw new AssertionError("expected a failure");
      } catch (ExecutionException e) {
         return e.getCause();
      }
   }

   @Test
   public void appliesTheFunctionWhenTheInputCompletes() throws Exception {
      dt6 input = new dt6();
      or6 output = new or6(input, value -> (Integer) value * 2);
      assertFalse(output.isDone());
      input.set(21);
      assertEquals(42, output.get());
   }

   @Test
   public void failsWithTheInputsOrTheFunctionsError() throws Exception {
      IllegalStateException cause = new IllegalStateException("input");
      dt6 failed = new dt6();
      or6 fromFailed = new or6(failed, value -> value);
      failed.setException(cause);
      assertSame(cause, failure(fromFailed));

      dt6 input = new dt6();
      input.set("x");
      or6 throwing = new or6(input, value -> { throw new ArithmeticException("function"); });
      assertEquals("function", failure(throwing).getMessage());
   }
}
