// Stand-in for Google Play Billing (com.android.billingclient, not served): its internal precondition check (zzbe.zzc = checkNotNull), under the code's name.
package com.google.android.gms.internal.play_billing;

public class zzbe {
    public static Object zzc(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
