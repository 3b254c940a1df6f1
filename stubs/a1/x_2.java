// Stand-in for Play Billing's BillingClientImpl workers under the code's obfuscated name (reached by no job): C = query product details,
// B = consume, A = acknowledge; the stand-in store has nothing to give, so each answers at once.
package a1;

import java.util.ArrayList;

import N1.j;
import M2.a_2;
import service.PairHolder;

public class x_2 {
    public void C(V0.f_2 request, k_2 listener) {
        listener.onProductDetailsResponse(billing.BillingOutcomes.TIMED_OUT, new ArrayList<>());
    }

    public void B(a_2 params, j listener) {
        listener.c(billing.BillingOutcomes.TIMED_OUT, params.h);
    }

    public void A(a_2 params, PairHolder listener) {
        listener.logMessage("acknowledge " + params.h + ": " + billing.BillingOutcomes.TIMED_OUT);
    }
}
