// Stand-in for AppCompat's DropDownListView as app.ui.animation.DispatchRunnable uses it: a popup list that
// checks for hover after its state changes.
package widget;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public Runnable pendingHoverCheck;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
