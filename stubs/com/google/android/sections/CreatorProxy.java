package com.google.android.sections;

/**
 * Stand-in for the ads SDK's client creator proxy (the remote side of RemoteCreator).
 */
public interface CreatorProxy {
    Object newSignalGenerator(IObjectWrapper context, AdRequestParcel request, int version);
}
