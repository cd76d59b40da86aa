/*
 * Each call builds its request parcel from the interface token plus its arguments and sends it
 * with a fixed transaction code. send recycles the request, and also the reply when the call
 * fails, so a caller only ever recycles a reply that send has returned.
 */
package com.google.android.sections;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the ads SDK's native ad view delegate proxy: each call is written to a parcel and
 * sent through the binder with the code that NativeAdViewDelegateStub dispatches.
 */
final class NativeAdViewDelegateProxy implements NativeAdViewDelegate {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate";
    private final IBinder remote;

    NativeAdViewDelegateProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void setAssetView(String name, IObjectWrapper view) {
        Parcel data = request();
        data.writeString(name);
        ParcelUtil.writeStrongInterface(data, view);
        send(1, data).recycle();
    }

    @Override
    public IObjectWrapper getAssetView(String name) {
        Parcel data = request();
        data.writeString(name);
        Parcel reply = send(2, data);
        try {
            return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
        }
    }

    @Override
    public void setNativeAd(IObjectWrapper nativeAd) {
        sendInterface(3, nativeAd);
    }

    @Override
    public void destroy() {
        send(4, request()).recycle();
    }

    @Override
    public void setClickConfirmingView(IObjectWrapper view) {
        sendInterface(6, view);
    }

    @Override
    public void unregisterNativeAd(IObjectWrapper nativeAd) {
        sendInterface(7, nativeAd);
    }

    @Override
    public void setMediaContent(MediaContent mediaContent) {
        Parcel data = request();
        ParcelUtil.writeStrongInterface(data, mediaContent);
        send(8, data).recycle();
    }

    @Override
    public void setImageScaleType(IObjectWrapper scaleType) {
        sendInterface(9, scaleType);
    }

    private void sendInterface(int code, IObjectWrapper value) {
        Parcel data = request();
        ParcelUtil.writeStrongInterface(data, value);
        send(code, data).recycle();
    }

    private static Parcel request() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /** Sends the call and returns its reply, positioned after the exception header. */
    private Parcel send(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException e) {
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
