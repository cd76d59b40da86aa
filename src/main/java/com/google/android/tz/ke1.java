package com.google.android.tz;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Safe-parcel reader of what le1 writes. */
public final class ke1 {
   private ke1() {
   }

   /** Reads an object's header; returns the position where the object ends. */
   public static int u(Parcel parcel) {
      int header = o(parcel);
      int size = parcel.readInt();
      int start = parcel.dataPosition();
      if (l(header) != le1.OBJECT || size < 0 || start + size > parcel.dataSize()) {
         throw new BadParcelableException("Bad object header " + header + " size " + size);
      }
      return start + size;
   }

   /** Reads a field header. */
   public static int o(Parcel parcel) {
      return parcel.readInt();
   }

   /** The field id of a header. */
   public static int l(int header) {
      return header;
   }

   /** Skips the field whose header was just read. */
   public static void t(Parcel parcel, int header) {
      int size = parcel.readInt();
      parcel.setDataPosition(parcel.dataPosition() + size);
   }

   public static int p(Parcel parcel, int header) {
      parcel.readInt();
      return parcel.readInt();
   }

   /** An empty field gives null. */
   public static String f(Parcel parcel, int header) {
      int size = parcel.readInt();
      if (size == 0) {
         return null;
      }
      int start = parcel.dataPosition();
      String value = parcel.readString();
      parcel.setDataPosition(start + size);
      return value;
   }

   public static <T extends Parcelable> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
      int size = parcel.readInt();
      if (size == 0) {
         return null;
      }
      int start = parcel.dataPosition();
      T value = creator.createFromParcel(parcel);
      parcel.setDataPosition(start + size);
      return value;
   }

   /** Fails unless reading stopped exactly at end. */
   public static void k(Parcel parcel, int end) {
      if (parcel.dataPosition() != end) {
         throw new BadParcelableException("Overread allowed size end=" + end + " at " + parcel.dataPosition());
      }
   }
}
