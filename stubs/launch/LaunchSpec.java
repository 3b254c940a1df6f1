// Stands in for androidx.browser CustomTabsIntent: the intent and its start options.
package launch;

import android.content.Intent;
import android.os.Bundle;

public final class LaunchSpec {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public LaunchSpec(Intent intent, Bundle startAnimationBundle, int kind) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
