// Stands in for appcompat's TooltipCompat.Api26Impl.
package widget;

import android.view.View;

public final class TooltipApi26 {
    public static void setTooltip(View view, CharSequence text) {
        view.setTooltipText(text);
    }
}
