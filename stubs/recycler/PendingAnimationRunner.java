// Stand-in for DefaultItemAnimator's batch runnables: runs one batch of moves (0), changes (1) or additions (2).
package recycler;

import android.view.View;

import java.util.ArrayList;

public class PendingAnimationRunner implements Runnable {
    private final FadeItemAnimator animator;
    private final ArrayList batch;
    private final int kind;

    public PendingAnimationRunner(FadeItemAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object item : batch) {
            if (kind == 0) {
                MoveRecord move = (MoveRecord) item;
                View view = move.holder.itemView;
                view.animate().translationX(0f).translationY(0f).setDuration(animator.moveDuration).start();
                // Finished is dispatched as soon as the slide starts, while DefaultItemAnimator
                // signals the start first and dispatches finished when the animation ends.
                animator.dispatchMoveFinished(move.holder);
            } else if (kind == 1) {
                ChangeRecord change = (ChangeRecord) item;
                change.oldHolder.itemView.animate().alpha(0f).setDuration(animator.changeDuration).start();
                animator.dispatchChangeFinished(change.oldHolder, true);
            } else {
                AppViewHolder holder = (AppViewHolder) item;
                holder.itemView.animate().alpha(1f).setDuration(animator.getAddDuration()).start();
                animator.dispatchAddFinished(holder);
            }
        }
        batch.clear();
        (kind == 0 ? animator.movesList : kind == 1 ? animator.changesList : animator.additionsList).remove(batch);
    }
}
