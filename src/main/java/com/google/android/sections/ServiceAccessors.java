/*
 * Exposes two accessors: one for storage and one for configuration.
 */
package com.google.android.sections;

public interface ServiceAccessors {
    StorageAccessor getPrimary();

    ConfigAccessor getSecondary();
}
