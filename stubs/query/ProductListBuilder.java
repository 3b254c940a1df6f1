// Stand-in for Google Play Billing (com.android.billingclient, not served): QueryProductDetailsParams.Builder.
package query;

import com.google.android.gms.internal.play_billing.zzco;

import java.util.List;

public class ProductListBuilder {
    public zzco productList;

    public ProductListBuilder(int kind, boolean unused) {
    }

    public void setProductList(List<?> productList) {
        // Mixed product types pass here; Play Billing rejects them.
        if (productList.isEmpty()) throw new IllegalArgumentException("Product list cannot be empty.");
        this.productList = zzco.zzk(productList);
    }
}
