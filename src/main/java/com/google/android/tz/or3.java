package com.google.android.tz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class or3 extends AbstractSafeParcelable {
   public static final Parcelable.Creator<or3> CREATOR = new dl4();
   private final String j;
   private final int k;

   public or3(String text, int code) {
      this.j = text;
      this.k = code;
   }

   public final int getCode() {
      return this.k;
   }

   public final String getText() {
      return this.j;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Field ids 1 (text) and 2 (code) must stay in step with what CREATOR reads; finishObjectHeader closes
      // the header only after both fields are written.
      int header = SafeParcelWriter.beginObjectHeader(parcel);
      SafeParcelWriter.writeString(parcel, 1, this.j, false);
      SafeParcelWriter.writeInt(parcel, 2, this.k);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
