// Stand-in for Google Mobile Ads (play-services-ads, not served): NativeAdView, the view holding a native ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAdView extends FrameLayout {
    private final TextView headline;
    private NativeAd ad;

    public NativeAdView(Context context) {
        super(context);
        headline = new TextView(context);
        addView(headline);
    }

    public void setNativeAd(NativeAd ad) {
        this.ad = ad;
        headline.setText(ad.getHeadline());
    }

    public void destroy() {
        if (ad != null) ad.destroy();
        ad = null;
        headline.setText(null);
    }
}
