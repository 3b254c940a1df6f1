// Stand-in for Google Play Billing (com.android.billingclient, not served): the null check that BillingFlowParams.Builder.build() runs over each ProductDetailsParams.
package a1;

import java.util.function.Consumer;

public class z_2 implements Consumer<Object> {
    @Override
    public void accept(Object params) {
        if (params == null) throw new NullPointerException("ProductDetailsParams cannot be null.");
    }
}
