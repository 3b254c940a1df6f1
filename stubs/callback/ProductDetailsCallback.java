// Stand-in for the IapConnector library (com.limurse.iap, JitPack only): BillingService's product-details answer: kind 4 hands the first product to the
// purchase flow (done = ActionHandler mode 4); kind 0 files the products and runs the next query (done = BillingTask).
package callback;

import a1.j;
import billing.BillingOutcome;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import service.PairHolder;

import java.util.List;

public final class ProductDetailsCallback {
    private final PairHolder client;
    private final Object done;
    private final String productId;
    private final int kind;

    public ProductDetailsCallback(PairHolder client, Object done, String productId, int kind) {
        this.client = client;
        this.done = done;
        this.productId = productId;
        this.kind = kind;
    }

    public void onProductDetailsResponse(BillingOutcome result, List<j> details) {
        boolean ok = result.responseCode == BillingOutcome.OK;
        if (ok) {
            for (j product : details) {
                client.productDetails.put(product.getProductId(), product);
            }
        } else {
            client.logMessage("queryProductDetails failed: " + result.debugMessage);
        }
        if (kind == 4) {
            ((Function1<Object, Object>) done).invoke(ok ? client.productDetails.get(productId) : null);
            return;
        }
        if (ok) {
            client.updatePrices(details);
        }
        ((Function0<?>) done).invoke();
    }
}
