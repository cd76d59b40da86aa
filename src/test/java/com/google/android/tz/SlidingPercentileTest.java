/*
 * Checks SlidingPercentile: percentiles weighted over samples sorted by value, NaN when empty or
 * reset, and cutting of the oldest samples once weight passes the window.
 */
package com.google.android.tz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SlidingPercentileTest {
   @Test
   public void percentilesAreWeightedByValueOrder() {
      SlidingPercentile median = new SlidingPercentile(2000);
      assertTrue(Float.isNaN(median.getPercentile(0.5F)));
      median.addSample(3, 30F);
      median.addSample(1, 10F);
      median.addSample(4, 20F);
      // by value: 10 (w1), 20 (w4), 30 (w3); total 8
      assertEquals(20F, median.getPercentile(0.5F), 0F);
      assertEquals(10F, median.getPercentile(0.1F), 0F);
      assertEquals(30F, median.getPercentile(0.9F), 0F);
      median.reset();
      assertTrue(Float.isNaN(median.getPercentile(0.5F)));
   }

   @Test
   public void oldestSamplesAreCutPastTheWindowAndPooledSamplesAreReused() {
      SlidingPercentile window = new SlidingPercentile(10);
      window.addSample(6, 1F);
      window.addSample(6, 2F); // total 12: the oldest (1) is cut to weight 4
      // 30% of 10 is 3, already covered by value 1's weight 4; the 50% target of 5 needs value 2
      // as well.
      assertEquals(1F, window.getPercentile(0.3F), 0F);
      assertEquals(2F, window.getPercentile(0.5F), 0F);
      window.addSample(10, 3F); // 1 and 2 leave the window, into the pool
      assertEquals(3F, window.getPercentile(0.01F), 0F);
      window.addSample(5, 4F); // reuses pooled samples; 3 is cut to 5
      window.addSample(5, 5F); // 3 leaves
      assertEquals(4F, window.getPercentile(0.5F), 0F);
      assertEquals(5F, window.getPercentile(0.51F), 0F);
   }
}
