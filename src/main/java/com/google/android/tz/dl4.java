/*
 * Validates the object header to learn where the object ends, then reads one field header at a
 * time until that position and dispatches on its field id, skipping unknown ids. A field that
 * never appears leaves its default, null or 0. ensureAtEnd then checks that reading stopped
 * exactly at the end.
 */
package com.google.android.tz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** or3's CREATOR: field 1 text, field 2 code; other fields are skipped. */
public final class dl4 implements Parcelable.Creator<or3> {
   @Override
   public final or3 createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String text = null;
      int code = 0;
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId == 1) {
            text = SafeParcelReader.createString(parcel, header);
         } else if (fieldId == 2) {
            code = SafeParcelReader.readInt(parcel, header);
         } else {
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new or3(text, code);
   }

   @Override
   public final or3[] newArray(int size) {
      return new or3[size];
   }
}
