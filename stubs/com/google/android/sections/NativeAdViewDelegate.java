package com.google.android.sections;

import android.os.IInterface;

/**
 * Stand-in for the ads SDK's native ad view delegate interface (the calls that
 * NativeAdViewDelegateStub dispatches).
 */
public interface NativeAdViewDelegate extends IInterface {
    void setAssetView(String name, IObjectWrapper view);

    IObjectWrapper getAssetView(String name);

    void setNativeAd(IObjectWrapper nativeAd);

    void destroy();

    void setClickConfirmingView(IObjectWrapper view);

    void unregisterNativeAd(IObjectWrapper nativeAd);

    void setMediaContent(MediaContent mediaContent);

    void setImageScaleType(IObjectWrapper scaleType);
}
