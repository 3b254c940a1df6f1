// Stands in for Play Billing's table of fixed BillingResults.
package billing;

public final class BillingResults {
    public static final BillingOutcome NOT_READY = new BillingOutcome(-1, "Service not ready.");
    public static final BillingOutcome INVALID_PRODUCT_TYPE = new BillingOutcome(5, "Invalid product type.");
    public static final BillingOutcome SERVICE_ERROR = new BillingOutcome(6, "Service error.");
}
