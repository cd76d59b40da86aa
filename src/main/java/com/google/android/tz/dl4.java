package com.google.android.tz;

import android.os.Parcel;
import android.os.Parcelable;

/** or3's CREATOR: field 1 text, field 2 code; other fields are skipped. */
public final class dl4 implements Parcelable.Creator<or3> {
   @Override
   public final or3 createFromParcel(Parcel parcel) {
      int end = ke1.u(parcel);
      String text = null;
      int code = 0;
      while (parcel.dataPosition() < end) {
         int header = ke1.o(parcel);
         int fieldId = ke1.l(header);
         if (fieldId == 1) {
            text = ke1.f(parcel, header);
         } else if (fieldId == 2) {
            code = ke1.p(parcel, header);
         } else {
            ke1.t(parcel, header);
         }
      }
      ke1.k(parcel, end);
      return new or3(text, code);
   }

   @Override
   public final or3[] newArray(int size) {
      return new or3[size];
   }
}
