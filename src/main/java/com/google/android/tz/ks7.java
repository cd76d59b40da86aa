package com.google.android.tz;

import java.util.Comparator;

/** Orders os7 samples by sequence number, oldest first. */
final class ks7 {
   static final Comparator<ns7> j = (first, second) -> Integer.compare(first.a, second.a);

   private ks7() {
   }
}
