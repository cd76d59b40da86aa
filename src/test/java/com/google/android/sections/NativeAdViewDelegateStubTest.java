/*
 * Checks the binder stub and proxy pair for the native ad view delegate under Robolectric: a local
 * subclass records what it receives, asInterface is tried on null and on a local object, and calls
 * on a proxy around the stub must reach the subclass, both with and without a result and with a
 * MediaContent argument.
 */
package com.google.android.sections;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewDelegateStubTest {
    /** Keeps asset views by name; the other calls are not used here. */
    static class Delegate extends NativeAdViewDelegateStub {
        final Map<String, IObjectWrapper> assets = new HashMap<>();
        MediaContent media;

        @Override public void setAssetView(String name, IObjectWrapper view) { assets.put(name, view); }
        @Override public IObjectWrapper getAssetView(String name) { return assets.get(name); }
        @Override public void setMediaContent(MediaContent mediaContent) { media = mediaContent; }
        @Override public void setNativeAd(IObjectWrapper nativeAd) { }
        @Override public void destroy() { }
        @Override public void setClickConfirmingView(IObjectWrapper view) { }
        @Override public void unregisterNativeAd(IObjectWrapper nativeAd) { }
        @Override public void setImageScaleType(IObjectWrapper scaleType) { }
    }

    @Test
    public void callsThroughTheProxyAreDispatchedToTheStub() {
        Delegate delegate = new Delegate();
        assertNull(NativeAdViewDelegateStub.asInterface(null));
        // asInterface hands back a local stub itself rather than a proxy, which is why the proxy
        // below is built explicitly.
        assertSame(delegate, NativeAdViewDelegateStub.asInterface(delegate));

        NativeAdViewDelegate proxy = new NativeAdViewDelegateProxy(delegate);
        IObjectWrapper view = ObjectWrapper.wrap("headline view");
        proxy.setAssetView("headline", view); // no result
        assertSame(view, delegate.assets.get("headline"));
        assertSame(view, proxy.getAssetView("headline")); // a result
        assertNull(proxy.getAssetView("body"));

        MediaContentStub media = new MediaContentStub(ObjectWrapper.wrap("not media").asBinder());
        proxy.setMediaContent(media); // a binder without a local MediaContent is wrapped
        assertTrue(delegate.media instanceof MediaContentStub);
        // Only the type and the binder are compared, not identity, since the receiving side may
        // hold its own wrapper around the same binder.
        assertSame(media.asBinder(), delegate.media.asBinder());
    }
}
