// Stand-in for the IapConnector library (com.limurse.iap, JitPack only): IapConnector, the app's entry to billing.
package purchase;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.tarot.ui.ActivityHolder;
import service.PairHolder;

public class BillingHelper {
    public final PairHolder billingService;

    public BillingHelper(Context context, List<String> nonConsumableProducts) {
        billingService = new PairHolder(nonConsumableProducts, Collections.emptyList(), Collections.emptyList());
        billingService.init(context);
    }

    public void addPurchaseListener(ActivityHolder listener) {
        billingService.activityHolders.add(listener);
    }
}
