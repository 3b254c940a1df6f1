// Stand-in for androidx.core's AccessibilityViewCommand as stars.DialogHolder uses it: a command run on a view.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean onClick(View view);
}
