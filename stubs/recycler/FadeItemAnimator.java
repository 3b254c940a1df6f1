// Stand-in for RecyclerView's DefaultItemAnimator as app.ui.animation.DispatchRunnable kind 16 uses it: its
// durations, its pending work and the batches it runs.
package recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;

public class FadeItemAnimator extends DefaultItemAnimator {
    public final long removeDuration = getRemoveDuration();
    public final long moveDuration = getMoveDuration();
    public final long changeDuration = getChangeDuration();
    public final ArrayList pendingRemovals = new ArrayList();
    public final ArrayList pendingMoves = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public final ArrayList pendingAdditions = new ArrayList();
    public final ArrayList removeAnimations = new ArrayList();
    public final ArrayList movesList = new ArrayList();
    public final ArrayList changesList = new ArrayList();
    public final ArrayList additionsList = new ArrayList();
}
