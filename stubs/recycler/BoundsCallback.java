// Stands in for RecyclerView's ViewBoundsCheck.Callback: the parent's and a child's edges.
package recycler;

import android.view.View;

public interface BoundsCallback {
    int getParentStart();

    int getParentEnd();

    View getChildAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);
}
