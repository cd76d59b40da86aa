package com.google.android.sections;

/**
 * The storage side of ServiceAccessors.
 */
public interface StorageAccessor {
}
