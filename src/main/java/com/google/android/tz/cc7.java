/*
 * Parcelable holder of one string. writeToParcel writes only value, and CREATOR reads it back with
 * a single readString, so both must keep the same single-field layout. newArray only allocates a
 * typed array.
 */
package com.google.android.tz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** The item that an ns3 carries. */
public final class cc7 extends AbstractSafeParcelable {
   public static final Parcelable.Creator<cc7> CREATOR = new Parcelable.Creator<cc7>() {
      @Override
      public cc7 createFromParcel(Parcel parcel) {
         return new cc7(parcel.readString());
      }

      @Override
      public cc7[] newArray(int size) {
         return new cc7[size];
      }
   };
   public final String value;

   public cc7(String value) {
      this.value = value;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.value);
   }
}
