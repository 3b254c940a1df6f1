// Stand-in for Google Play Billing (com.android.billingclient, not served): BillingResult.
package billing;

public class BillingOutcome {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
