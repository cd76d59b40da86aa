package com.google.android.tz;

import java.util.Comparator;

/** Orders SlidingPercentile samples by value, smallest first. */
final class SampleValueOrder {
   /**
    * Float.compare orders NaN last and -0.0 before 0.0, which the < operator does not.
    */
   static final Comparator<Sample> COMPARATOR = (first, second) -> Float.compare(first.c, second.c);

   private SampleValueOrder() {
   }
}
