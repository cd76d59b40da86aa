package com.google.android.tz;

import android.os.Parcel;
import android.os.Parcelable;

public final class ns3 extends y {
   public static final Parcelable.Creator<ns3> CREATOR = new os3();
   public final cc7 a;
   public final String b;

   public ns3(cc7 item, String text) {
      this.a = item;
      this.b = text;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field ids 2 (item) and 3 (text), as os3 reads them.
      int header = le1.a(parcel);
      le1.q(parcel, 2, this.a, flags, false);
      le1.m(parcel, 3, this.b, false);
      le1.b(parcel, header);
   }
}
