// Stands in for Play Billing's queryPurchases call: this stand-in store holds no purchases.
package billing;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import tasks.CallbackRelay;

public final class BillingCallable implements Callable<Object> {
    public final BillingConnection client;
    public final String productType;
    public final CallbackRelay callback;

    public BillingCallable(BillingConnection client, String productType, CallbackRelay callback, int kind) {
        this.client = client;
        this.productType = productType;
        this.callback = callback;
    }

    /**
     * Ignores productType and kind, whereas real Play Billing queries purchases of the requested
     * product type.
     */
    @Override
    public Object call() {
        BillingOutcome ok = new BillingOutcome(BillingOutcome.OK, "");
        client.logResult(0, 9, ok);
        callback.onResult(ok, new ArrayList<>());
        return null;
    }
}
