// Stand-in for RecyclerView's FastScroller as app.ui.animation.DispatchRunnable kind 15 uses it: the fast-scroll
// bar and the animator that shows and hides it (state 0 hidden, 1 showing, 2 shown, 3 hiding).
package recycler;

import android.animation.ValueAnimator;

public class ScrollbarFader {
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;
}
