package com.google.android.sections;

/**
 * The strategy that ThrowableHelper creates; suppression itself goes through ThrowableHelper's
 * reflective lookup.
 */
public class ReflectiveSuppressionStrategy implements SuppressionStrategy {
}
