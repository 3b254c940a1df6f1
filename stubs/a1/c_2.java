// Stand-in for Google Play Billing (com.android.billingclient, not served): BillingFlowParams under the code's name (e = the product details params list).
package a1;

import com.google.android.gms.internal.play_billing.zzco;

import java.util.ArrayList;

public class c_2 {
    public boolean a;
    public Object b;
    public Object c;
    public l2.e_2 d;
    public zzco e;
    public ArrayList<Object> f;
}
