// Stand-in for Google Mobile Ads (play-services-ads, not served): NativeAd and OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    private boolean destroyed;

    public String getHeadline() {
        return destroyed ? null : "Ad";
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
