package com.google.android.tz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class os7Test {
   @Test
   public void percentilesAreWeightedByValueOrder() {
      os7 median = new os7(2000);
      assertTrue(Float.isNaN(median.a(0.5F)));
      median.b(3, 30F);
      median.b(1, 10F);
      median.b(4, 20F);
      // by value: 10 (w1), 20 (w4), 30 (w3); total 8
      assertEquals(20F, median.a(0.5F), 0F);
      assertEquals(10F, median.a(0.1F), 0F);
      assertEquals(30F, median.a(0.9F), 0F);
      median.c();
      assertTrue(Float.isNaN(median.a(0.5F)));
   }

   @Test
   public void oldestSamplesAreCutPastTheWindowAndPooledSamplesAreReused() {
      os7 window = new os7(10);
      window.b(6, 1F);
      window.b(6, 2F); // total 12: the oldest (1) is cut to weight 4
      assertEquals(1F, window.a(0.3F), 0F);
      assertEquals(2F, window.a(0.5F), 0F);
      window.b(10, 3F); // 1 and 2 leave the window, into the pool
      assertEquals(3F, window.a(0.01F), 0F);
      window.b(5, 4F); // reuses pooled samples; 3 is cut to 5
      window.b(5, 5F); // 3 leaves
      assertEquals(4F, window.a(0.5F), 0F);
      assertEquals(5F, window.a(0.51F), 0F);
   }
}
