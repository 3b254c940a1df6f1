// Stands in for Play Billing's ProductDetailsResponseListener.
package billing;

import java.util.List;

public interface ListResultListener {
    void onListResult(BillingOutcome result, List list);
}
