// Stand-in for Google Play Billing (com.android.billingclient, not served): QueryProductDetailsParams.Product.Builder; build() gives the product entry (this builder).
package product;

public class ProductParamsBuilder {
    public String productId;
    public String productType;

    public ProductParamsBuilder(int kind, boolean unused) {
    }

    public ProductParamsBuilder build() {
        if (productId == null) throw new IllegalArgumentException("Product id must be provided.");
        if (productType == null) throw new IllegalArgumentException("Product type must be provided.");
        return this;
    }
}
