// Stand-in for Google's native-ads templates module (nativetemplates TemplateView, published nowhere):
// a frame holding a NativeAdView that shows the ad's headline.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class TemplateView extends FrameLayout {
    public final NativeAdView nativeAdView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nativeAdView = new NativeAdView(context);
        addView(nativeAdView);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAdView.setNativeAd(ad);
    }
}
