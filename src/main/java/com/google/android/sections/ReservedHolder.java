/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.android.sections;

public final class ReservedHolder {}
