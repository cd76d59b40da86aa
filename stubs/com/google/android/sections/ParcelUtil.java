package com.google.android.sections;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in for the ads SDK's parcel helpers.
 */
public final class ParcelUtil {
    private ParcelUtil() {
    }

    /** Fails when a call's arguments were not all read. */
    public static void enforceNoDataAvail(Parcel parcel) {
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + unread);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
