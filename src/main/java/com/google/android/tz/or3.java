package com.google.android.tz;

import android.os.Parcel;
import android.os.Parcelable;

public final class or3 extends y {
   public static final Parcelable.Creator<or3> CREATOR = new dl4();
   private final String j;
   private final int k;

   public or3(String text, int code) {
      this.j = text;
      this.k = code;
   }

   public final int b() {
      return this.k;
   }

   public final String c() {
      return this.j;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field ids 1 (text) and 2 (code) must stay in step with what CREATOR reads; le1.b closes
      // the header only after both fields are written.
      int header = le1.a(parcel);
      le1.m(parcel, 1, this.j, false);
      le1.h(parcel, 2, this.k);
      le1.b(parcel, header);
   }
}
