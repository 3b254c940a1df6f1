// Stands in for Play Billing's BillingClientImpl as its timeout tasks see it: the connection and its purchases listener.
package billing;

import java.util.List;

public class BillingService extends BillingConnection {
    public final BroadcastManager broadcastManager = new BroadcastManager();

    public static final class BroadcastManager {
        public PurchasesListener purchasesListener;
    }

    public interface PurchasesListener {
        void onPurchasesUpdated(BillingOutcome result, List purchases);
    }
}
