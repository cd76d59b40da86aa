package com.google.android.tz;

import java.util.Comparator;

/** Orders os7 samples by value, smallest first. */
final class ls7 {
   static final Comparator<ns7> j = (first, second) -> Float.compare(first.c, second.c);

   private ls7() {
   }
}
