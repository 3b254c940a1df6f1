// Stand-in for androidx.work's PackageManagerHelper under the code's obfuscated name (reached by no job): a() = setComponentEnabled.
package V0;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public class g_2 {
    public static void a(Context context, Class<?> component, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
