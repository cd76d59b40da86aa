package com.google.android.tz;

public abstract class Migration {
   /**
    * Set once from the first constructor argument; b comes from the second.
    */
   public final int a;
   public final int b;

   /**
    * Both ints are fixed at construction; subclasses implement only migrate(database).
    */
   public Migration(int first, int second) {
      this.a = first;
      this.b = second;
   }

   public abstract void migrate(androidx.sqlite.db.SupportSQLiteDatabase database);
}
