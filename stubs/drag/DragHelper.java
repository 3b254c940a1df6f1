// Stand-in for androidx.customview's ViewDragHelper as the app's runnables use it: the drag state.
package drag;

public class DragHelper {
    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }

    public boolean continueSettling() {
        if (dragState == 2) {
            setDragState(0);
        }
        return dragState == 2;
    }
}
