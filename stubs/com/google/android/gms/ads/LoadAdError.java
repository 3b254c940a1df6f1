// Stand-in for Google Mobile Ads (play-services-ads, not served): LoadAdError (the stand-in loads never fail).
package com.google.android.gms.ads;

public class LoadAdError {
}
