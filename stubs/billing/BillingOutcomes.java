// Stands in for Play Billing's SERVICE_TIMEOUT result.
package billing;

public final class BillingOutcomes {
    public static final BillingOutcome TIMED_OUT = new BillingOutcome(-3, "Timeout communicating with service.");
}
