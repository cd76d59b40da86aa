// Stand-in for an ads network's banner view (no ads SDK can be had here): a plain box of the ad's
// size that shows its ad unit once loaded, and nothing once destroyed.
package com.standin.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class BannerAdView extends TextView {
    private final String adUnitId;

    public BannerAdView(Context context, String adUnitId, int widthDp, int heightDp) {
        super(context);
        this.adUnitId = adUnitId;
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new android.view.ViewGroup.LayoutParams((int) (widthDp * density), (int) (heightDp * density)));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.DKGRAY);
    }

    public void loadAd() {
        setText("Ad · " + adUnitId);
    }

    public void destroy() {
        setText(null);
    }
}
