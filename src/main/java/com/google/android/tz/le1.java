package com.google.android.tz;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Safe-parcel writer. Every field is an int header (its id) and an int size followed by the size's
 * bytes, so that a reader can skip a field that it does not know. An object is one such field,
 * with id {@link #OBJECT}, around its own fields.
 */
public final class le1 {
   static final int OBJECT = 0x4F42;

   private le1() {
   }

   /** Begins an object; returns what b needs to close it. */
   public static int a(Parcel parcel) {
      return begin(parcel, OBJECT);
   }

   /** Closes the object or field begun at start with its size. */
   public static void b(Parcel parcel, int start) {
      int end = parcel.dataPosition();
      parcel.setDataPosition(start - 4);
      parcel.writeInt(end - start);
      parcel.setDataPosition(end);
   }

   public static void h(Parcel parcel, int id, int value) {
      parcel.writeInt(id);
      parcel.writeInt(4);
      parcel.writeInt(value);
   }

   /** A null string is left out, or written as an empty field when writeNull is set. */
   public static void m(Parcel parcel, int id, String value, boolean writeNull) {
      if (value == null) {
         if (writeNull) {
            b(parcel, begin(parcel, id));
         }
         return;
      }
      int start = begin(parcel, id);
      parcel.writeString(value);
      b(parcel, start);
   }

   public static void q(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
      if (value == null) {
         if (writeNull) {
            b(parcel, begin(parcel, id));
         }
         return;
      }
      int start = begin(parcel, id);
      value.writeToParcel(parcel, flags);
      b(parcel, start);
   }

   private static int begin(Parcel parcel, int id) {
      parcel.writeInt(id);
      parcel.writeInt(0);
      return parcel.dataPosition();
   }
}
