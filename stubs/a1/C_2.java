// Stand-in for Play Billing's BillingResults under the code's obfuscated name (reached by no job): l = SERVICE_TIMEOUT.
package a1;

public class C_2 {
    public static final Object l = "SERVICE_TIMEOUT";
}
