package com.google.android.tz;

/** One os7 sample: a is its sequence number, b its weight, c its value. */
final class ns7 {
   int a;
   int b;
   float c;

   ns7(Object unused) {
   }
}
