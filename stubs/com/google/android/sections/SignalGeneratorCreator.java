package com.google.android.sections;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's signal generator creator interface.
 */
public interface SignalGeneratorCreator extends IInterface {
    SignalGenerator newSignalGenerator(IObjectWrapper context, AdRequestParcel request, int version) throws RemoteException;
}
