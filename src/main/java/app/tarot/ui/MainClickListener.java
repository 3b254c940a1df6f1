/*
 * Runs one of the main activity's click actions, chosen by the type given at construction. The
 * actions cover the rating prompt, showing and hiding panels and menus, tab highlighting, the
 * premium purchase, an interstitial ad, consent requests and exiting the app. Every action reads
 * and writes state owned by the MainActivity, mostly through its binding. Each binding access
 * throws UninitializedPropertyAccessException if the binding was never set, so clicks must only
 * arrive after the activity has set it up.
 */
package app.tarot.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import app.binding.ReadingLayoutBinding;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.play_billing.zzco;

import galmevo.tarotspread.tarotanimals.MainActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import billing.BillingClient;
import a1.j;
import callback.ProductDetailsCallback;
import service.PairHolder;
import params.ProductQueryParams;
import product.ProductParamsBuilder;
import purchase.BillingHelper;
import query.ProductListBuilder;

/**
 * There is one class for every button. Types 0 to 17 have their own branch, and any other value,
 * negatives included, runs the default branch.
 */
public final class MainClickListener implements View.OnClickListener {
    public final int type;
    /**
     * This activity owns the binding, the preference helper, the billing helper and the ad field
     * that the branches use.
     */
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int type) {
        this.type = type;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                boolean loaded = MainActivity.isLoaded;
                // This stores the current time in milliseconds under the "lastrated" key.
                mainActivity.saveFloatPref(System.currentTimeMillis(), "lastrated");
                ReadingLayoutBinding readingLayoutBinding = mainActivity.binding;
                if (readingLayoutBinding == null) {
                    // The throw below is never reached, because this call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Rating prompt, closed as "later": the backdrop and card start their exit
                // animations, and both are then set INVISIBLE (4) so they stop receiving touches.
                readingLayoutBinding.relativeLayout3.startAnimation(AnimationUtils.loadAnimation(mainActivity, galmevo.tarotspread.tarotanimals.R.anim.fade_out));
                ReadingLayoutBinding readingLayoutBinding2 = mainActivity.binding;
                if (readingLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding2.linearLayout8.startAnimation(AnimationUtils.loadAnimation(mainActivity, galmevo.tarotspread.tarotanimals.R.anim.rating_out));
                ReadingLayoutBinding readingLayoutBinding3 = mainActivity.binding;
                if (readingLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility is set right after the animation starts, not when it ends, so any
                // click on the prompt during the animation is already blocked.
                readingLayoutBinding3.relativeLayout3.setVisibility(4);
                ReadingLayoutBinding readingLayoutBinding4 = mainActivity.binding;
                if (readingLayoutBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding4.linearLayout8.setVisibility(4);
                return;
            case 1:
                ReadingLayoutBinding readingLayoutBinding5 = mainActivity.binding;
                if (readingLayoutBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This fades out relativeLayout10 and then makes it GONE (8), so it also stops
                // taking up layout space.
                readingLayoutBinding5.relativeLayout10.startAnimation(AnimationUtils.loadAnimation(mainActivity, galmevo.tarotspread.tarotanimals.R.anim.fade_out));
                ReadingLayoutBinding readingLayoutBinding6 = mainActivity.binding;
                if (readingLayoutBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding6.relativeLayout10.setVisibility(8);
                return;
            case 2:
                boolean loaded2 = MainActivity.isLoaded;
                // The task is moved to the back first, so the screen leaves before the process
                // ends with status -1.
                mainActivity.moveTaskToBack(true);
                System.exit(-1);
                // System.exit does not return normally, so this line only runs if the exit fails
                // to halt the process.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 3:
                // A premium user gets no action. Everyone else goes through the billing service to
                // start the purchase of premiumProductId.
                if (!MainActivity.isPremium) {
                    BillingHelper billingHelper = mainActivity.billingHelper;
                    Intrinsics.checkNotNull(billingHelper);
                    String productId = mainActivity.premiumProductId;
                    Intrinsics.checkNotNullParameter(productId, "sku");
                    PairHolder pairHolder = (PairHolder) billingHelper.billingService;
                    // This throws if the billing helper has no service, which means billing must
                    // have been set up before this button is usable.
                    if (pairHolder == null) {
                        throw new RuntimeException("Call IapConnector to initialize billing service");
                    }
                    // If the product is not ready yet, the click is only logged and otherwise
                    // ignored, with nothing shown to the user.
                    if (!pairHolder.isSkuReady(productId)) {
                        pairHolder.logMessage("buy. Google billing service is not ready yet. (SKU is not ready yet -1)");
                        return;
                    }
                    // One handler serves all three outcomes below: null when there is no ready
                    // client, cached details, or details from a fresh query.
                    ActionHandler actionHandler = new ActionHandler(pairHolder, mainActivity, 4);
                    BillingClient billingClient = (BillingClient) pairHolder.billingClient;
                    if (billingClient == null || !billingClient.isReady()) {
                        pairHolder.logMessage("buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)");
                        // With no ready client, the handler gets null, so it has to handle a
                        // missing product itself.
                        actionHandler.invoke(null);
                        return;
                    }
                    // The details cache is keyed by product id. A hit skips the network query, and
                    // a miss falls through to build one.
                    j productInfo = (j) ((LinkedHashMap) pairHolder.productDetails).get(productId);
                    if (productInfo != null) {
                        actionHandler.invoke(productInfo);
                        return;
                    }
                    ArrayList productList = new ArrayList();
                    // The query asks for exactly one product, of type "inapp", a one-time purchase
                    // rather than a subscription.
                    ProductParamsBuilder productParamsBuilder = new ProductParamsBuilder(15, false);
                    productParamsBuilder.productId = productId;
                    productParamsBuilder.productType = "inapp";
                    productList.add(productParamsBuilder.build());
                    ProductListBuilder productListBuilder = new ProductListBuilder(12, false);
                    productListBuilder.setProductList(productList);
                    BillingClient billingClient2 = (BillingClient) pairHolder.billingClient;
                    if (billingClient2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBillingClient");
                        throw null;
                    }
                    // The list was set just above, so this guard only fails if setProductList left
                    // it null.
                    if (((zzco) productListBuilder.productList) == null) {
                        throw new IllegalArgumentException("Product list must be set to a non empty list.");
                    }
                    ProductQueryParams params = new ProductQueryParams(productListBuilder);
                    // The callback gets the handler and the product id, so it can pass the product
                    // details to the handler once the query answers.
                    ProductDetailsCallback listener = new ProductDetailsCallback(pairHolder, actionHandler, productId, 4);
                    billingClient2.queryProductDetails(params, listener);
                    return;
                }
                return;
            case 4:
                ReadingLayoutBinding readingLayoutBinding7 = mainActivity.binding;
                if (readingLayoutBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The animation is cleared before hiding, so a running animation cannot keep
                // textView9 drawing after it is GONE.
                readingLayoutBinding7.textView9.clearAnimation();
                ReadingLayoutBinding readingLayoutBinding8 = mainActivity.binding;
                if (readingLayoutBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding8.textView9.setVisibility(8);
                mainActivity.hideMenu();
                return;
            case 5:
                // With an ad loaded, DismissAdCallback is installed before show so that dismissing
                // the ad is handled. Without one, the premium screen opens directly instead.
                InterstitialAd interstitialAd = mainActivity.secondInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new DismissAdCallback(mainActivity, 0));
                    // The field is read again before show, so the ad is only shown if it is still
                    // set.
                    InterstitialAd interstitialAd2 = mainActivity.secondInterstitialAd;
                    if (interstitialAd2 != null) {
                        interstitialAd2.show(mainActivity);
                        return;
                    }
                    return;
                }
                mainActivity.showPremiumUi();
                return;
            case 6:
                // The chosen rating decides the path. With selectedIndex 4 or more, the prompt
                // closes and the store page opens. With 3, for example, the user gets a short
                // toast and the prompt hides instead.
                if (mainActivity.selectedIndex >= 4) {
                    ReadingLayoutBinding readingLayoutBinding9 = mainActivity.binding;
                    if (readingLayoutBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding9.relativeLayout3.startAnimation(AnimationUtils.loadAnimation(mainActivity, galmevo.tarotspread.tarotanimals.R.anim.fade_out));
                    // This sets the flag while the prompt is closing, before the store page opens.
                    mainActivity.shouldShowShare = true;
                    ReadingLayoutBinding readingLayoutBinding10 = mainActivity.binding;
                    if (readingLayoutBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding10.linearLayout8.startAnimation(AnimationUtils.loadAnimation(mainActivity, galmevo.tarotspread.tarotanimals.R.anim.rating_out));
                    ReadingLayoutBinding readingLayoutBinding11 = mainActivity.binding;
                    if (readingLayoutBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // In this branch the prompt views become GONE (8), not INVISIBLE (4) as in the
                    // other rating branches.
                    readingLayoutBinding11.relativeLayout3.setVisibility(8);
                    ReadingLayoutBinding readingLayoutBinding12 = mainActivity.binding;
                    if (readingLayoutBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding12.linearLayout8.setVisibility(8);
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + mainActivity.getPackageName())));
                } else {
                    // The text comes from a string resource, and duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(mainActivity, mainActivity.getString(2131886289), 0).show();
                    ReadingLayoutBinding readingLayoutBinding13 = mainActivity.binding;
                    if (readingLayoutBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding13.relativeLayout3.startAnimation(AnimationUtils.loadAnimation(mainActivity, galmevo.tarotspread.tarotanimals.R.anim.fade_out));
                    ReadingLayoutBinding readingLayoutBinding14 = mainActivity.binding;
                    if (readingLayoutBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding14.linearLayout8.startAnimation(AnimationUtils.loadAnimation(mainActivity, galmevo.tarotspread.tarotanimals.R.anim.rating_out));
                    ReadingLayoutBinding readingLayoutBinding15 = mainActivity.binding;
                    if (readingLayoutBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding15.relativeLayout3.setVisibility(4);
                    ReadingLayoutBinding readingLayoutBinding16 = mainActivity.binding;
                    if (readingLayoutBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding16.linearLayout8.setVisibility(4);
                }
                // "rated" is set to 1.0f in both branches, so either choice counts as having
                // rated.
                mainActivity.saveFloatPref(1.0f, "rated");
                return;
            case 7:
                ReadingLayoutBinding readingLayoutBinding17 = mainActivity.binding;
                if (readingLayoutBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading spinner is made VISIBLE (0) and started before linearLayout5 is
                // hidden, so something is on screen while consent is requested with true.
                readingLayoutBinding17.rotateLoading1.setVisibility(0);
                ReadingLayoutBinding readingLayoutBinding18 = mainActivity.binding;
                if (readingLayoutBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding18.rotateLoading1.start();
                ReadingLayoutBinding readingLayoutBinding19 = mainActivity.binding;
                if (readingLayoutBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding19.linearLayout5.setVisibility(8);
                mainActivity.requestConsent(true);
                return;
            case 8:
                boolean loaded3 = MainActivity.isLoaded;
                // Cases 8, 13, 15, 16 and 17 pass selections 1 to 5 in that order to
                // highlightSelected.
                mainActivity.highlightSelected(1);
                return;
            case 9:
                // Types 9 and 10 do the same thing, which lets two different buttons close the
                // main panel.
                MainActivity.hideMainPanel(mainActivity);
                return;
            case 10:
                MainActivity.hideMainPanel(mainActivity);
                return;
            case 11:
                boolean loaded4 = MainActivity.isLoaded;
                // This is the same consent request as type 7, but with false, and it leaves the
                // spinner and linearLayout5 unchanged.
                mainActivity.requestConsent(false);
                return;
            case 12:
                boolean loaded5 = MainActivity.isLoaded;
                mainActivity.showMainPanel();
                return;
            case 13:
                boolean loaded6 = MainActivity.isLoaded;
                mainActivity.highlightSelected(2);
                return;
            case 14:
                ReadingLayoutBinding readingLayoutBinding20 = mainActivity.binding;
                if (readingLayoutBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // If relativeLayout9 is VISIBLE (0), ads are initialised. Otherwise the restart
                // dialog is shown. relativeLayout7 is hidden in both cases.
                if (readingLayoutBinding20.relativeLayout9.getVisibility() == 0) {
                    mainActivity.initAds();
                } else {
                    mainActivity.showRestartDialog();
                }
                ReadingLayoutBinding readingLayoutBinding21 = mainActivity.binding;
                if (readingLayoutBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding21.relativeLayout7.setVisibility(8);
                return;
            case 15:
                boolean loaded7 = MainActivity.isLoaded;
                mainActivity.highlightSelected(3);
                return;
            case 16:
                boolean loaded8 = MainActivity.isLoaded;
                mainActivity.highlightSelected(4);
                return;
            case 17:
                boolean loaded9 = MainActivity.isLoaded;
                mainActivity.highlightSelected(5);
                return;
            default:
                boolean loaded10 = MainActivity.isLoaded;
                // "No thanks": this marks the app as rated with 1.0f, unlike type 0, which only
                // records the time. It then hides the prompt the same way type 0 does.
                mainActivity.saveFloatPref(1.0f, "rated");
                ReadingLayoutBinding readingLayoutBinding22 = mainActivity.binding;
                if (readingLayoutBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding22.relativeLayout3.startAnimation(AnimationUtils.loadAnimation(mainActivity, galmevo.tarotspread.tarotanimals.R.anim.fade_out));
                ReadingLayoutBinding readingLayoutBinding23 = mainActivity.binding;
                if (readingLayoutBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding23.linearLayout8.startAnimation(AnimationUtils.loadAnimation(mainActivity, galmevo.tarotspread.tarotanimals.R.anim.rating_out));
                ReadingLayoutBinding readingLayoutBinding24 = mainActivity.binding;
                if (readingLayoutBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding24.relativeLayout3.setVisibility(4);
                ReadingLayoutBinding readingLayoutBinding25 = mainActivity.binding;
                if (readingLayoutBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding25.linearLayout8.setVisibility(4);
                return;
        }
    }
}
