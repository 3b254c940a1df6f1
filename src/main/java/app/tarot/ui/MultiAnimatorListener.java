/*
 * Shares one AnimatorListener across three uses chosen by kind. Kind 0 clears RotateLoading's
 * animating flag when its animation ends, and kind 1 reacts to nothing. Any other kind runs the
 * same ConfettiParty cleanup on end and on cancel. myActivity is cast to the type the kind
 * expects, so a wrong pairing throws ClassCastException in the callback.
 */
package app.tarot.ui;

import android.animation.Animator;

import galmevo.tarotspread.tarotanimals.RotateLoading;

import particles.ConfettiParty;

public final class MultiAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object myActivity;

    public MultiAnimatorListener(Object obj, int i) {
        this.kind = i;
        this.myActivity = obj;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                // The cleanup removes view d from a, sets d to null, requests a redraw with
                // postInvalidate and adds everything in f to e.
                ConfettiParty confettiParty = (ConfettiParty) this.myActivity;
                confettiParty.a.removeView(confettiParty.d);
                confettiParty.d = null;
                confettiParty.a.postInvalidate();
                confettiParty.e.addAll(confettiParty.f);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((RotateLoading) this.myActivity).animating = false;
                return;
            case 1:
                return;
            default:
                ConfettiParty confettiParty = (ConfettiParty) this.myActivity;
                confettiParty.a.removeView(confettiParty.d);
                confettiParty.d = null;
                confettiParty.a.postInvalidate();
                confettiParty.e.addAll(confettiParty.f);
                return;
        }
    }

    /**
     * Repeat and start events do nothing for every kind.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
