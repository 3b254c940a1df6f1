// Stand-in for Play Billing's ProductDetailsResponseListener under the code's obfuscated name (reached by no job).
package a1;

import java.util.List;

public interface k_2 {
    void onProductDetailsResponse(Object billingResult, List<j> productDetails);
}
