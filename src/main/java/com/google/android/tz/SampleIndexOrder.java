package com.google.android.tz;

import java.util.Comparator;

/** Orders SlidingPercentile samples by sequence number, oldest first. */
final class SampleIndexOrder {
   /**
    * Integer.compare avoids the overflow that subtracting sequence numbers could cause.
    */
   static final Comparator<Sample> COMPARATOR = (first, second) -> Integer.compare(first.a, second.a);

   private SampleIndexOrder() {
   }
}
