package com.google.android.tz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class os7 {
   private static final Comparator<ns7> g = ks7.j;
   private static final Comparator<ns7> h = ls7.j;
   private int d;
   private int f;
   private final ns7[] b;
   private final ArrayList<ns7> a;
   private int c;
   private int e;
   private final int maxWeight;

   public os7(int maxWeight) {
      this.b = new ns7[5];
      this.a = new ArrayList();
      // c records the current sort: -1 none, 0 by h, 1 by g. The list is re-sorted only when a
      // call needs the other order.
      this.c = -1;
      this.maxWeight = maxWeight;
   }

   public final float a(float percentile) {
      if (this.c != 0) {
         Collections.sort(this.a, h);
         this.c = 0;
      }

      float desiredWeight = (float)this.e * percentile;
      // Returns the first value whose running weight reaches the percentile's share of the total.
      // With weights 3,1,4 (total 8) and 0.5 that is the second sample. An empty list gives NaN.
      int accumulatedWeight = 0;

      for(int index = 0; index < this.a.size(); ++index) {
         ns7 sample = (ns7)this.a.get(index);
         accumulatedWeight += sample.b;
         if ((float)accumulatedWeight >= desiredWeight) {
            return sample.c;
         }
      }

      return this.a.isEmpty() ? Float.NaN : ((ns7)this.a.get(this.a.size() - 1)).c;
   }

   public final void b(int weight, float value) {
      if (this.c != 1) {
         Collections.sort(this.a, g);
         this.c = 1;
      }

      int recycled = this.f;
      ns7 sample;
      if (recycled > 0) {
         ns7[] pool = this.b;
         recycled = recycled - 1;
         this.f = recycled;
         sample = pool[recycled];
      } else {
         sample = new ns7(null);
      }

      // a is a running sequence number that c() resets to 0.
      sample.a = this.d++;
      sample.b = weight;
      sample.c = value;
      this.a.add(sample);
      this.e += weight;

      while(true) {
         // Cuts the first sample in g order until the total is at most maxWeight. With 2000, a total
         // of 2050 cuts a weight-80 sample to 30. A lighter sample is removed and pooled while under 5.
         while(this.e > this.maxWeight) {
            weight = this.e - this.maxWeight;
            ns7 oldest = (ns7)this.a.get(0);
            if (oldest.b > weight) {
               oldest.b -= weight;
               this.e -= weight;
            } else {
               this.e -= oldest.b;
               this.a.remove(0);
               if (this.f < 5) {
                  ns7[] pool = this.b;
                  recycled = this.f++;
                  pool[recycled] = oldest;
               }
            }
         }

         return;
      }
   }

   public final void c() {
      this.a.clear();
      this.c = -1;
      this.d = 0;
      this.e = 0;
   }
}
