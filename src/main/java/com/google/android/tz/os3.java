package com.google.android.tz;

import android.os.Parcel;
import android.os.Parcelable;

public final class os3 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ke1.u(parcel);
      cc7 item = null;
      String text = null;
      // Field 2 holds the cc7 item and field 3 the text. Other ids are skipped, and fields that
      // never appear stay null.
      while (parcel.dataPosition() < end) {
         int header = ke1.o(parcel);
         int fieldId = ke1.l(header);
         if (fieldId != 2) {
            if (fieldId != 3) {
               ke1.t(parcel, header);
               continue;
            }
            text = ke1.f(parcel, header);
            continue;
         }
         item = ke1.e(parcel, header, cc7.CREATOR);
      }
      // Checks that reading stopped exactly at the end of the object.
      ke1.k(parcel, end);
      return new ns3(item, text);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ns3[size];
   }
}
