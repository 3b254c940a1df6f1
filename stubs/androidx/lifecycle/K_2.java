// Stands in for an R8-merged lifecycle helper: b = ReportFragment.injectIfNeededIn.
package androidx.lifecycle;

import android.app.Activity;

public final class K_2 {
    public static void b(Activity activity) {
        ReportFragment.injectIfNeededIn(activity);
    }
}
