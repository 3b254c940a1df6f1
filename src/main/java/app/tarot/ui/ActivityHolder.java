/*
 * Billing callback helper for MainActivity: when a purchased or restored product's sku equals
 * activity.premiumProductId, it sets the static premium flag, sets the given BooleanRef to true
 * and hides the binding's templateView; any other sku changes nothing.
 */
package app.tarot.ui;

import android.view.View;

import billing.PurchaseInfo;
import galmevo.tarotspread.tarotanimals.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ActivityHolder {
    public final MainActivity activity;
    public final Ref.BooleanRef state;

    public ActivityHolder(MainActivity a, Ref.BooleanRef b) {
        this.activity = a;
        this.state = b;
    }

    // The premium product bought: premium for the app, and its ad panel goes.
    public final void onProductPurchased(PurchaseInfo purchaseInfo) {
        // Intrinsics.areEqual is null-safe, so a null sku only matches a null premiumProductId.
        if (Intrinsics.areEqual(purchaseInfo.sku, activity.premiumProductId)) {
            MainActivity.isPremium = true;
            state.element = true;
            activity.binding.templateView.setVisibility(View.GONE);
        }
    }

    public final void onProductRestored(PurchaseInfo purchaseInfo) {
        onProductPurchased(purchaseInfo);
    }
}
