// Stands in for a callback holder that passes a billing result on to its callback.
package tasks;

import java.util.List;

import billing.BillingOutcome;
import billing.ListResultListener;

public class CallbackRelay {
    public Object callback;

    public void onResult(BillingOutcome result, List list) {
        ((ListResultListener) callback).onListResult(result, list);
    }
}
