// Stand-in for Google Play Billing (com.android.billingclient, not served): its internal immutable list (zzco), under the code's name.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;

public class zzco extends ArrayList<Object> {
    private zzco(Collection<?> items) {
        super(items);
    }

    public static zzco zzk(Collection<?> items) {
        return new zzco(items);
    }

    public static zzco zzl() {
        return new zzco(new ArrayList<>());
    }
}
