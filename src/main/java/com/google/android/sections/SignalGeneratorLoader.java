/*
 * Creates a signal generator for a context and an ad request, either through a creator proxy or by
 * loading a dynamic module in this process. Both paths wrap the context with ObjectWrapper and
 * pass the same request and the same constant. When there is no fallback, getFallback gives null.
 */
package com.google.android.sections;

import android.content.Context;
import android.os.RemoteException;

final class SignalGeneratorLoader extends RemoteCreator {
    final Context context;
    final AdRequestParcel request;

    SignalGeneratorLoader(ClientSettings clientSettings, Context context, AdRequestParcel request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public final Object createRemote(CreatorProxy creatorProxy) {
        // Remote path: the proxy builds the generator from the wrapped context, the request and
        // the same constant that createLocal uses.
        return creatorProxy.newSignalGenerator(ObjectWrapper.wrap(this.context), this.request, 221310000);
    }

    @Override
    public final Object createLocal() {
        IObjectWrapper contextWrapper = ObjectWrapper.wrap(this.context);
        SignalGenerator signalGenerator = null;
        try {
            // Loads the creator class by name, converts its binder with
            // SignalGeneratorCreatorStub.asInterface, then asks it for a generator. If the load
            // yields null, the call throws NullPointerException, and the catch below handles that
            // too.
            signalGenerator = ((SignalGeneratorCreator) DynamiteLoader.load(this.context,
                    "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl",
                    SignalGeneratorCreatorStub::asInterface))
                    .newSignalGenerator(contextWrapper, this.request, 221310000);
        } catch (LoadException | RemoteException | NullPointerException e) {
            // The module could not be loaded; no local generator is returned.
        }
        return signalGenerator;
    }

    @Override
    protected final Object getFallback() {
        return null;
    }
}
