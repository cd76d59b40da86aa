/*
 * Final class with no fields or methods.
 */
package com.google.android.sections;

public final class ReservedMarker {}
