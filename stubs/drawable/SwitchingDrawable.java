// Stand-in for AppCompat's DrawableContainerCompat as app.ui.animation.DispatchRunnable kind 11 uses it: a
// state-list drawable that fades into its current state.
package drawable;

import android.graphics.drawable.StateListDrawable;
import android.os.SystemClock;

public class SwitchingDrawable extends StateListDrawable {
    public static final int FADE = 250;
    public long fadeEnd;

    // Moves the fade on; while it lasts, the next step is scheduled.
    public void animate(boolean schedule) {
        long now = SystemClock.uptimeMillis();
        int left = (int) Math.max(0, fadeEnd - now);
        setAlpha(255 - left * 255 / FADE);
        if (schedule && left > 0) {
            scheduleSelf(() -> animate(true), now + 16);
        }
    }
}
