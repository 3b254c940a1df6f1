// Stand-in for Google Play Billing (com.android.billingclient, not served): BillingFlowParams.ProductDetailsParams under the code's name (a = the product details).
package a1;

public class b_2 {
    public final j a;
    public final String offerToken;

    public b_2(D.g_2 builder) {
        this.a = (j) builder.i;
        this.offerToken = (String) builder.j_2;
    }
}
