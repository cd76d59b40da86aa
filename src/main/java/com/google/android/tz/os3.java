/*
 * Rebuilds an ns3 from a safe-parcel. It reads field 2 as a cc7 and field 3 as a string, skips any
 * other field, and then checks that reading stopped exactly where the object header said it ends.
 */
package com.google.android.tz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class os3 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      cc7 item = null;
      String text = null;
      // Fields may come in any order. A missing field leaves its value null, and a repeated field
      // keeps the last value read.
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 2) {
            if (fieldId != 3) {
               SafeParcelReader.skipUnknownField(parcel, header);
               continue;
            }
            text = SafeParcelReader.createString(parcel, header);
            continue;
         }
         item = SafeParcelReader.createParcelable(parcel, header, cc7.CREATOR);
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ns3(item, text);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ns3[size];
   }
}
