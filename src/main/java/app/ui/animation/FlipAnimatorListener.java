/*
 * Reacts to the end of a flip animation on an EasyFlipView by showing one of its two child views
 * and hiding the other, depending on the side held in w. When the side is not the front and the
 * flag t is set, it posts a DispatchRunnable that calls b on the view after u milliseconds. Only
 * onAnimationEnd acts; the other callbacks and the private helpers do nothing. Both kinds take the
 * same path and differ only in the kind passed to the posted runnable.
 */
package app.ui.animation;

import android.animation.Animator;
import android.os.Handler;

import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FlipAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final EasyFlipView view;

    public FlipAnimatorListener(EasyFlipView flipView, int index) {
        this.kind = index;
        this.view = flipView;
    }

    private final void onFlipCancel(Animator animator) {
    }

    private final void onFlipEnd(Animator animator) {
    }

    private final void onFlipRepeat(Animator animator) {
    }

    private final void onFlipReset(Animator animator) {
    }

    private final void onFlipStart(Animator animator) {
    }

    private final void onFlipUpdate(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int kind = this.kind;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                EasyFlipView flipView = this.view;
                // Visibility 8 is GONE and 0 is VISIBLE. On the front side m is hidden and l is
                // shown, and the back side does the reverse.
                if (flipView.w == FlipSide.FRONT_SIDE) {
                    flipView.m.setVisibility(8);
                    flipView.l.setVisibility(0);
                    return;
                } else {
                    flipView.m.setVisibility(0);
                    flipView.l.setVisibility(8);
                    if (flipView.t) {
                        // new Handler() binds to the calling thread's looper, so this must run on
                        // a thread that has one.
                        new Handler().postDelayed(new DispatchRunnable(this, 0), (long) flipView.u);
                        return;
                    }
                    return;
                }
            default:
                EasyFlipView flipView2 = this.view;
                if (flipView2.w == FlipSide.FRONT_SIDE) {
                    flipView2.m.setVisibility(8);
                    flipView2.l.setVisibility(0);
                    return;
                } else {
                    flipView2.m.setVisibility(0);
                    flipView2.l.setVisibility(8);
                    if (flipView2.t) {
                        new Handler().postDelayed(new DispatchRunnable(this, 1), (long) flipView2.u);
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int kind = this.kind;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int kind = this.kind;
    }
}
