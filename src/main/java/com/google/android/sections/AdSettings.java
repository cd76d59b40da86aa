package com.google.android.sections;

/** The server's ad settings, sent with the app's timestamps; ApiClient keeps them in preferences. */
public class AdSettings {
    /**
     * These are boxed. A flag the server leaves out is null, not false, and must not be unboxed
     * directly.
     */
    private Boolean enableInterstitialAds;
    private Boolean enableProVersionLink;

    public Boolean getEnableInterstitialAds() { return enableInterstitialAds; }
    public void setEnableInterstitialAds(Boolean enableInterstitialAds) { this.enableInterstitialAds = enableInterstitialAds; }

    public Boolean getEnableProVersionLink() { return enableProVersionLink; }
    public void setEnableProVersionLink(Boolean enableProVersionLink) { this.enableProVersionLink = enableProVersionLink; }
}
