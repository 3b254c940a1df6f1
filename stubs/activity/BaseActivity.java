// Stand-in for androidx.activity.ComponentActivity as app.ui.animation.DispatchRunnable kind 9 reaches it: the
// plain Activity back press, for when no back callback takes it.
package activity;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {
    public static void callSuperOnBackPressed(BaseActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
