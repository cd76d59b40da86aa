package com.google.android.tz;

public abstract class os0 {
   public final int a;
   public final int b;

   /**
    * Both ints are fixed at construction; subclasses implement only a(database).
    */
   public os0(int first, int second) {
      this.a = first;
      this.b = second;
   }

   public abstract void a(oo1 database);
}
