// Stand-in for Google Play Billing (com.android.billingclient, not served): BillingFlowParams.ProductDetailsParams.Builder under the code's name (i = product details, j_2 = offer token).
package D;

public class g_2 {
    public Object i;
    public Object j_2;

    public g_2(int kind, boolean unused) {
    }
}
