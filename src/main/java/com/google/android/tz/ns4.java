package com.google.android.tz;

/** An app event, delivered to one listener at a time. */
final class ns4 {
   private final String a;
   private final String b;

   ns4(String name, String data) {
      this.a = name;
      this.b = data;
   }

   final void a(qd3 listener) {
      listener.z0(this.a, this.b);
   }
}
