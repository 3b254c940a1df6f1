// Stands in for Material's SwipeDismissBehavior with its drag helper reachable (a = viewDragHelper).
package behavior;

import android.view.View;

import drag.DragHelper;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public DragHelper a;
}
