/*
 * Sends a cc7 and a string across a Parcel as one object. beginObjectHeader reserves the header
 * and finishObjectHeader back-fills the object's length once both fields are written, which lets a
 * reader stop at the object's end. The two calls must bracket the field writes.
 */
package com.google.android.tz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ns3 extends AbstractSafeParcelable {
   public static final Parcelable.Creator<ns3> CREATOR = new os3();
   public final cc7 item;
   public final String text;

   public ns3(cc7 item, String text) {
      this.item = item;
      this.text = text;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field ids 2 (item) and 3 (text), as os3 reads them.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeParcelable(parcel, 2, this.item, flags, false);
      SafeParcelWriter.writeString(parcel, 3, this.text, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
