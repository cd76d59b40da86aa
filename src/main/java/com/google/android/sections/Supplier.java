package com.google.android.sections;

/**
 * Supplies an object on each get.
 */
public interface Supplier {
    /**
     * The interface sets no rule on whether each call returns a new object, the same object, or
     * null.
     */
    Object get();
}
