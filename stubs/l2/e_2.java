// Stand-in for Google Play Billing (com.android.billingclient, not served): the small parameter record R8 merged under this name (AccountIdentifiers, SubscriptionUpdateParams).
package l2;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
