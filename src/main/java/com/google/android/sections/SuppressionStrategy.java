package com.google.android.sections;

/**
 * What ThrowableHelper.createStrategy hands out.
 */
public interface SuppressionStrategy {
}
