// Stand-in for Google Play Billing (com.android.billingclient, not served): BillingClient (on the BillingClientImpl
// stand-in BillingService), a store with no payment: it lists the products asked for, holds no purchases,
// and a purchase flow ends with the user leaving unpaid.
package billing;

import android.app.Activity;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import a1.j;
import callback.ProductDetailsCallback;
import params.ProductQueryParams;
import product.ProductParamsBuilder;
import service.PairHolder;

public class BillingClient extends BillingService {
    private final String packageName;
    private final PairHolder listener;

    public BillingClient(Context context, PairHolder listener) {
        this.packageName = context.getPackageName();
        this.listener = listener;
        broadcastManager.purchasesListener = listener;
    }

    public void startConnection() {
        handler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingOutcome(BillingOutcome.OK, ""));
        });
    }

    public void queryProductDetails(ProductQueryParams params, ProductDetailsCallback callback) {
        List<j> details = new ArrayList<>();
        try {
            for (Object entry : params.productList) {
                ProductParamsBuilder product = (ProductParamsBuilder) entry;
                JSONObject json = new JSONObject().put("productId", product.productId).put("type", product.productType)
                        .put("title", product.productId).put("name", product.productId).put("description", "")
                        .put("packageName", packageName);
                if ("inapp".equals(product.productType)) {
                    json.put("oneTimePurchaseOfferDetails", new JSONObject().put("priceAmountMicros", 1990000L)
                            .put("priceCurrencyCode", "EUR").put("formattedPrice", "1,99 €").put("offerIdToken", "offer-" + product.productId));
                }
                details.add(new j(json.toString()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        handler.post(() -> callback.onProductDetailsResponse(new BillingOutcome(BillingOutcome.OK, ""), details));
    }

    /** launchBillingFlow: the stand-in store takes no payment, so the flow ends without a purchase. */
    public BillingOutcome d(Activity activity, a1.c_2 flowParams) {
        if (!ready) {
            return new BillingOutcome(-1, "Service disconnected");
        }
        handler.post(() -> broadcastManager.purchasesListener.onPurchasesUpdated(new BillingOutcome(BillingOutcome.USER_CANCELED, "No payment in the stand-in store"), null));
        return new BillingOutcome(BillingOutcome.OK, "");
    }

    /** queryPurchases: the stand-in store holds no purchases. */
    public List<Purchase> queryPurchases(String productType) {
        return new ArrayList<>();
    }
}
