package com.google.android.sections;

/**
 * The config side of ServiceAccessors.
 */
public interface ConfigAccessor {
}
