// Stand-in for Google Mobile Ads (play-services-ads, not served): FullScreenContentCallback of interstitial and rewarded ads.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
