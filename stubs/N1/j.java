// Stand-in for Play Billing's ConsumeResponseListener under the code's obfuscated name (reached by no job): c = onConsumeResponse(result, token).
package N1;

public interface j {
    void c(Object billingResult, String purchaseToken);
}
