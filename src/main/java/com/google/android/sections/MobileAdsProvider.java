/*
 * Supplier whose get calls the static AdProviderHolder.create() each time it is called.
 */
package com.google.android.sections;

public final class MobileAdsProvider implements Supplier {
    private final AdProviderHolder factory;

    public MobileAdsProvider(AdProviderHolder factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return AdProviderHolder.create();
    }
}
