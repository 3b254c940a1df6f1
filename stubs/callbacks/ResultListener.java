// Stands in for Play Billing's AcknowledgePurchaseResponseListener.
package callbacks;

import billing.BillingOutcome;

public interface ResultListener {
    void onFinished(BillingOutcome result);
}
