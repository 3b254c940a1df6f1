// Stand-in for Google Play Billing (com.android.billingclient, not served): QueryProductDetailsParams.
package params;

import com.google.android.gms.internal.play_billing.zzco;

import query.ProductListBuilder;

public class ProductQueryParams {
    public final zzco productList;

    public ProductQueryParams(ProductListBuilder builder) {
        this.productList = builder.productList;
    }
}
