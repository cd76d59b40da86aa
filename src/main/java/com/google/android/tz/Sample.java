package com.google.android.tz;

/** One SlidingPercentile sample: a is its sequence number, b its weight, c its value. */
final class Sample {
   int a;
   int b;
   float c;

   /**
    * The argument is ignored. All fields start at zero until addSample sets them.
    */
   Sample(Object unused) {
   }
}
