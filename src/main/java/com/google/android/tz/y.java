package com.google.android.tz;

import android.os.Parcelable;

/**
 * Base of the safe-parcel objects: each writes its fields with le1 and is read back by its CREATOR
 * with ke1.
 */
public abstract class y implements Parcelable {
   @Override
   public int describeContents() {
      return 0;
   }
}
