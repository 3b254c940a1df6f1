// Stands in for androidx.core ActivityRecreator.LifecycleCheckCallbacks: the token of the activity being recreated.
package app.base;

import android.app.Application;

public abstract class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object recreatingToken;
}
