package com.google.android.sections;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.standin.ads.BannerAdView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Shows banner ads (on the stand-in ads network) and destroys them when their screen goes. */
public class AdManager {
    public enum AdSize {
        /**
         * 300 wide and 250 high, passed to BannerAdView as they stand.
         */
        MEDIUM(300, 250);

        final int width;
        final int height;

        AdSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * This holds the banners of every activity. Each stays listed, and its activity referenced,
     * until destroyAds is called for that activity.
     */
    private final List<BannerAdView> banners = new ArrayList<>();

    /** Replaces what the container shows with a banner loaded for adId. */
    public void showBannerAd(LinearLayout container, int adId, AdSize size) {
        if (container == null) return;
        // The ad unit is "banner-" plus adId; adId 3 gives "banner-3".
        BannerAdView banner = new BannerAdView(container.getContext(), "banner-" + adId, size.width, size.height);
        // The container then holds only this banner. A banner replaced here stays listed until
        // destroyAds.
        container.removeAllViews();
        container.addView(banner);
        banners.add(banner);
        banner.loadAd();
    }

    /** Destroys the activity's banners; both callers pass a null container. */
    public void destroyAds(Activity activity, ViewGroup container) {
        // Removing through the iterator lets entries go during the loop without a
        // ConcurrentModificationException.
        for (Iterator<BannerAdView> it = banners.iterator(); it.hasNext(); ) {
            BannerAdView banner = it.next();
            // Banners are matched by their context being this exact activity instance.
            if (banner.getContext() != activity) continue;
            banner.destroy();
            if (banner.getParent() instanceof ViewGroup) ((ViewGroup) banner.getParent()).removeView(banner);
            it.remove();
        }
    }
}
