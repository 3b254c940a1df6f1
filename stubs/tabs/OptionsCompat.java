// Stands in for androidx.browser's API 34 ActivityOptions helper.
package tabs;

import android.app.ActivityOptions;

public final class OptionsCompat {
    public static void setEnabled(ActivityOptions options, boolean enabled) {
        options.setShareIdentityEnabled(enabled);
    }
}
