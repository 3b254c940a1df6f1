package app.tarot.ui;

import com.google.android.gms.ads.FullScreenContentCallback;

import galmevo.tarotspread.tarotanimals.MainActivity;

/** After a full-screen ad closes: kind 0 opens the premium offer, and each kind loads its next interstitial. */
public final class DismissAdCallback extends FullScreenContentCallback {
    private final MainActivity activity;
    private final int kind;

    public DismissAdCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (kind == 0) {
            activity.secondInterstitialAd = null;
            activity.showPremiumUi();
            if (!MainActivity.isPremium) activity.loadInterstitialAd(true);
        } else {
            activity.interstitialAd = null;
            activity.loadInterstitialAd();
        }
    }
}
