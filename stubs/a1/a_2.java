// Stand-in for Play Billing's BillingClientImpl logger under the code's obfuscated name (reached by no job): w = log a result (reason, operation, result).
package a1;

import android.util.Log;

public class a_2 {
    public void w(int reason, int operation, Object billingResult) {
        Log.d("BillingClient", "result " + reason + "/" + operation + ": " + billingResult);
    }
}
