package com.google.android.tz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class SlidingPercentile {
   private static final Comparator<Sample> g = SampleIndexOrder.COMPARATOR;
   private static final Comparator<Sample> h = SampleValueOrder.COMPARATOR;
   private int d;
   private int f;
   /**
    * Pool of up to 5 removed samples that addSample reuses. f counts how many the pool holds.
    */
   private final Sample[] b;
   private final ArrayList<Sample> a;
   private int c;
   private int e;
   /**
    * Upper bound on e, the summed weight of the samples kept in the list.
    */
   private final int maxWeight;

   public SlidingPercentile(int maxWeight) {
      this.b = new Sample[5];
      this.a = new ArrayList();
      // c records the current sort: -1 none, 0 by h, 1 by g. The list is re-sorted only when a
      // call needs the other order.
      this.c = -1;
      this.maxWeight = maxWeight;
   }

   public final float getPercentile(float percentile) {
      if (this.c != 0) {
         Collections.sort(this.a, h);
         this.c = 0;
      }

      float desiredWeight = (float)this.e * percentile;
      // Returns the first value whose running weight reaches the percentile's share of the total.
      // With weights 3,1,4 (total 8) and 0.5 that is the second sample. An empty list gives NaN.
      int accumulatedWeight = 0;

      for(int index = 0; index < this.a.size(); ++index) {
         Sample sample = this.a.get(index);
         accumulatedWeight += sample.b;
         if ((float)accumulatedWeight >= desiredWeight) {
            return sample.c;
         }
      }

      // With a percentile above 1, no running weight reaches the target, so the largest value is
      // returned.
      return this.a.isEmpty() ? Float.NaN : this.a.get(this.a.size() - 1).c;
   }

   public final void addSample(int weight, float value) {
      // The list must be in insertion order so that index 0 is the oldest sample, which trimming
      // cuts first.
      if (this.c != 1) {
         Collections.sort(this.a, g);
         this.c = 1;
      }

      int recycled = this.f;
      Sample sample;
      if (recycled > 0) {
         Sample[] pool = this.b;
         // Takes the most recently pooled sample. All of its old fields are overwritten below.
         recycled = recycled - 1;
         this.f = recycled;
         sample = pool[recycled];
      } else {
         sample = new Sample(null);
      }

      // a is a running sequence number that reset() resets to 0.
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
            Sample oldest = this.a.get(0);
            if (oldest.b > weight) {
               oldest.b -= weight;
               this.e -= weight;
            } else {
               this.e -= oldest.b;
               this.a.remove(0);
               if (this.f < 5) {
                  Sample[] pool = this.b;
                  recycled = this.f++;
                  pool[recycled] = oldest;
               }
            }
         }

         return;
      }
   }

   public final void reset() {
      this.a.clear();
      this.c = -1;
      this.d = 0;
      this.e = 0;
   }
}
