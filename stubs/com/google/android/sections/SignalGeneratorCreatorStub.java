package com.google.android.sections;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the ads SDK's signal generator creator stub: only a creator in this process is
 * reachable, so a binder without one gives null.
 */
public final class SignalGeneratorCreatorStub {
    static final String DESCRIPTOR = "com.google.android.sections.SignalGeneratorCreator";

    private SignalGeneratorCreatorStub() {
    }

    public static SignalGeneratorCreator asInterface(IBinder binder) {
        IInterface local = binder == null ? null : binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof SignalGeneratorCreator ? (SignalGeneratorCreator) local : null;
    }
}
