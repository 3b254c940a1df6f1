// Stand-in for androidx.core's ListViewAutoScrollHelper as app.ui.animation.DispatchRunnable kind 4 uses it:
// scrolls a list while a drag holds near its edge.
package scroll;

import widget.DropDownList;

public class AutoScroller {
    public final DropDownList targetView;
    public final DropDownList targetList;
    public final ScrollRamp ramp = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public AutoScroller(DropDownList list) {
        this.targetView = list;
        this.targetList = list;
    }

    // Scrolls on while the list can still move the way the ramp points.
    public boolean shouldAnimate() {
        return ramp.targetVelocity != 0f && targetList.canScrollList(ramp.targetVelocity > 0f ? 1 : -1);
    }
}
