// Stands in for androidx.browser CustomTabsSession.
package tabs;

import android.content.ComponentName;

public final class TabSession {
    public ComponentName componentName;
    public SessionCallback callback;
}
