/*
 * Receives binder transactions for a native ad view delegate and turns each into a call on the
 * abstract delegate methods that subclasses implement. asInterface goes the other way: it gives
 * callers an object in the same process when one is registered under the descriptor, and a proxy
 * otherwise. Each transaction code reads its arguments in a fixed order, checks the parcel through
 * enforceNoDataAvail, calls one method and then writes a no-exception reply.
 */
package com.google.android.sections;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class NativeAdViewDelegateStub extends BinderStub implements NativeAdViewDelegate {
    /**
     * A null binder gives null.
     */
    public static NativeAdViewDelegate asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
        // In the same process the local object is returned directly, so calls skip marshalling; a
        // remote binder is wrapped in a proxy.
        if (queryLocalInterface instanceof NativeAdViewDelegate) {
            return (NativeAdViewDelegate) queryLocalInterface;
        }
        return new NativeAdViewDelegateProxy(iBinder);
    }

    public NativeAdViewDelegateStub() {
        // Uses the same descriptor string that asInterface queries, so lookups and registration
        // agree.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        // Codes 1 to 9 pick the operation, and the caller must write its arguments in the order
        // each case reads them.
        switch (code) {
        case 1: {
            String readString = parcel.readString();
            IObjectWrapper view = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(parcel);
            setAssetView(readString, view);
            break;
        }
        case 2: {
            String readString = parcel.readString();
            ParcelUtil.enforceNoDataAvail(parcel);
            IObjectWrapper assetView = getAssetView(readString);
            // Code 2 returns a value, so it writes the no-exception header and the interface
            // itself and returns early, skipping the shared reply at the end.
            reply.writeNoException();
            ParcelUtil.writeStrongInterface(reply, assetView);
            return true;
        }
        case 3: {
            IObjectWrapper nativeAd = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(parcel);
            setNativeAd(nativeAd);
            break;
        }
        case 4: {
            destroy();
            break;
        }
        case 5: {
            IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            parcel.readInt();
            ParcelUtil.enforceNoDataAvail(parcel);
            break;
        }
        case 6: {
            IObjectWrapper clickConfirmingView = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(parcel);
            setClickConfirmingView(clickConfirmingView);
            break;
        }
        case 7: {
            IObjectWrapper nativeAd = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(parcel);
            unregisterNativeAd(nativeAd);
            break;
        }
        case 8: {
            IBinder readStrongBinder = parcel.readStrongBinder();
            MediaContent mediaContent;
            // A null binder becomes a null media content; otherwise the same local-or-wrapper
            // choice as in asInterface is made, here under the media content descriptor.
            if (readStrongBinder == null) {
                mediaContent = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
                mediaContent = queryLocalInterface instanceof MediaContent
                        ? (MediaContent) queryLocalInterface
                        : new MediaContentStub(readStrongBinder);
            }
            ParcelUtil.enforceNoDataAvail(parcel);
            setMediaContent(mediaContent);
            break;
        }
        case 9: {
            IObjectWrapper scaleType = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(parcel);
            setImageScaleType(scaleType);
            break;
        }
        // Unknown codes return false without writing anything to the reply.
        default:
            return false;
        }
        // Shared reply for every case that breaks out of the switch.
        reply.writeNoException();
        return true;
    }
}
