// Stand-in for Google Play Billing (com.android.billingclient, not served): ProductDetails under the code's name (b = the product JSON, a() = the one-time offer,
// i = the subscription offers, null for in-app products).
package a1;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class j {
    public final JSONObject b;
    public final List<Object> i;

    public j(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.i = null;
    }

    public Offer a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new Offer(offer);
    }

    public String getProductId() {
        return b.optString("productId");
    }

    public String getTitle() {
        return b.optString("title");
    }

    public String getDescription() {
        return b.optString("description");
    }

    /** OneTimePurchaseOfferDetails (d = the offer token). */
    public static class Offer {
        public final String d;
        public final String formattedPrice;
        public final long priceAmountMicros;
        public final String priceCurrencyCode;

        Offer(JSONObject offer) {
            d = offer.optString("offerIdToken");
            formattedPrice = offer.optString("formattedPrice");
            priceAmountMicros = offer.optLong("priceAmountMicros");
            priceCurrencyCode = offer.optString("priceCurrencyCode");
        }
    }
}
