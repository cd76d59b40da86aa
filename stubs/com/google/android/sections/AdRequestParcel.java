package com.google.android.sections;

/**
 * Stand-in for the ads SDK's ad request parcel.
 */
public final class AdRequestParcel {
}
