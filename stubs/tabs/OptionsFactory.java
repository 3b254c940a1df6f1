// Stands in for androidx.browser's ActivityOptions factory.
package tabs;

import android.app.ActivityOptions;

public final class OptionsFactory {
    public static ActivityOptions create() {
        return ActivityOptions.makeBasic();
    }
}
