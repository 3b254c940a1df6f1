// Stand-in for the IapConnector library (com.limurse.iap, JitPack only): its BillingService. It connects the store, queries the products
// (BillingTask chain), restores the owned purchases (ClientJob), and tells the purchase listeners
// (activityHolders) of owned products (ConsumeTask), failures (AcknowledgeTask) and prices (ArticleTask).
package service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import a1.j;
import app.tarot.ui.ArticleTask;
import billing.AcknowledgeTask;
import billing.BillingClient;
import billing.BillingOutcome;
import billing.BillingService;
import billing.BillingTask;
import billing.ConsumeTask;
import billing.Purchase;
import billing.PurchaseInfo;
import billing.ResponseEntry;
import billing.ResponseField;
import billing.ResponseMedia;
import callback.ProductDetailsCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import params.ProductQueryParams;
import product.ProductParamsBuilder;
import query.ProductListBuilder;

public class PairHolder implements BillingService.PurchasesListener {
    /** The purchase listeners. */
    public final ArrayList<Object> activityHolders = new ArrayList<>();
    /** Listeners of subscriptions and of the store connection; the app registers none. */
    public final ArrayList<Object> purchaseListeners = new ArrayList<>();
    public final ArrayList<Object> subscriptionListeners = new ArrayList<>();
    public final LinkedHashMap<String, j> productDetails = new LinkedHashMap<>();
    public final List<String> nonConsumableProducts;
    public final List<String> inAppProducts;
    public final List<String> subscriptionProducts;
    public BillingClient billingClient;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public PairHolder(List<String> nonConsumableProducts, List<String> inAppProducts, List<String> subscriptionProducts) {
        this.nonConsumableProducts = nonConsumableProducts;
        this.inAppProducts = inAppProducts;
        this.subscriptionProducts = subscriptionProducts;
    }

    public void init(Context context) {
        billingClient = new BillingClient(context, this);
        billingClient.startConnection();
    }

    public void onBillingSetupFinished(BillingOutcome result) {
        boolean connected = result.responseCode == BillingOutcome.OK;
        handler.post(new AcknowledgeTask(this, connected, result.responseCode));
        if (connected) {
            queryProductDetails(this, nonConsumableProducts, "inapp", new BillingTask(this, 0));
        }
    }

    public static void queryProductDetails(PairHolder holder, List<String> productIds, String productType, Function0<?> done) {
        if (productIds.isEmpty()) {
            done.invoke();
            return;
        }
        ArrayList<Object> products = new ArrayList<>();
        for (String productId : productIds) {
            ProductParamsBuilder product = new ProductParamsBuilder(15, false);
            product.productId = productId;
            product.productType = productType;
            products.add(product.build());
        }
        ProductListBuilder list = new ProductListBuilder(12, false);
        list.setProductList(products);
        holder.billingClient.queryProductDetails(new ProductQueryParams(list), new ProductDetailsCallback(holder, done, null, 0));
    }

    /** Hands the prices of the queried products to the listeners (ArticleTask's price kind). */
    public void updatePrices(List<j> details) {
        Map<String, ResponseEntry> prices = new LinkedHashMap<>();
        for (j product : details) {
            j.Offer offer = product.a();
            List<Object> offers = new ArrayList<>();
            if (offer != null) {
                ResponseField phase = new ResponseField(offer.formattedPrice, offer.priceAmountMicros / 1e6, offer.priceCurrencyCode, 1, null, null);
                offers.add(new ResponseMedia(Collections.emptyList(), null, Collections.singletonList(phase), offer.d));
            }
            prices.put(product.getProductId(), new ResponseEntry(product.getTitle(), product.getDescription(), offers));
        }
        handler.post(new ArticleTask(this, prices, 11));
    }

    /** queryPurchases: restores what the store says is owned. */
    public static Object query(PairHolder holder, Continuation<?> continuation) {
        holder.processPurchases(holder.billingClient.queryPurchases("inapp"), true);
        holder.processPurchases(holder.billingClient.queryPurchases("subs"), true);
        return Unit.INSTANCE;
    }

    /** The store's answer to a purchase flow (Play Billing's PurchasesUpdatedListener). */
    @Override
    public void onPurchasesUpdated(BillingOutcome result, List purchases) {
        if (result.responseCode == BillingOutcome.OK && purchases != null) {
            processPurchases(purchases, false);
            return;
        }
        logMessage("onPurchasesUpdated: " + result.responseCode + " " + result.debugMessage);
        handler.post(new AcknowledgeTask(this, (PurchaseInfo) null, result.responseCode));
    }

    private void processPurchases(List<Purchase> purchases, boolean isRestore) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PURCHASED) {
                continue;
            }
            PurchaseInfo info = new PurchaseInfo(purchase.getPurchaseState(), purchase.getDeveloperPayload(), purchase.isAcknowledged(),
                    purchase.isAutoRenewing(), purchase.getOrderId(), purchase.originalJson, purchase.getPackageName(), purchase.getPurchaseTime(),
                    purchase.getPurchaseToken(), purchase.signature, purchase.getProductId(), null);
            handler.post(new ConsumeTask(this, info, isRestore));
        }
    }

    public boolean isSkuReady(String productId) {
        return productDetails.get(productId) != null;
    }

    public void logMessage(String message) {
        Log.d("BillingService", message);
    }
}
