// Stand-in for Google Mobile Ads (play-services-ads, not served): RewardItem.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
