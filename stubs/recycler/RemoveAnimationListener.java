// Stand-in for DefaultItemAnimator's removal listener: once an item has faded out, it is made whole again for reuse.
package recycler;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class RemoveAnimationListener extends AnimatorListenerAdapter {
    private final FadeItemAnimator animator;
    private final AppViewHolder holder;
    private final ViewPropertyAnimator viewAnimator;
    private final View view;

    public RemoveAnimationListener(FadeItemAnimator animator, AppViewHolder holder, ViewPropertyAnimator viewAnimator, View view) {
        this.animator = animator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        viewAnimator.setListener(null);
        view.setAlpha(1f);
        animator.dispatchRemoveFinished(holder);
        // Unlike DefaultItemAnimator, no overall finish is dispatched here once the last animation
        // ends.
        animator.removeAnimations.remove(holder);
    }
}
