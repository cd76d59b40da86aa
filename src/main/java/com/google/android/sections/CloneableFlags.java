/*
 * Two mutable public boolean flags that clone copies field by field into a new instance.
 */
package com.google.android.sections;

public final class CloneableFlags implements Cloneable {
    public boolean enabled;
    public boolean cached;

    @Override
    public final CloneableFlags clone() {
        try {
            return (CloneableFlags) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable, because the class implements Cloneable.
            throw new AssertionError();
        }
    }
}
