package com.google.android.sections;

/**
 * A handler that a TypedRegistry keeps for a data class Z.
 */
public interface TypeHandler<Z> {
}
