/*
 * A timer task with two modes chosen by constructor. For a stars view, it posts a StarsUpdater to
 * the view's executor. For a confetti party, held only weakly, it ticks the party and advances its
 * clock by 50 ms per run.
 */
package stars;

import com.sofakingforever.stars.AnimatedStarsView;

import particles.ConfettiParty;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.TimerTask;

public final class StarsTimerTask extends TimerTask {
    public final int callback;
    public final Object stars;

    /**
     * Mode 0 holds the view strongly.
     */
    public StarsTimerTask(AnimatedStarsView animatedStarsView) {
        super();
        this.callback = 0;
        this.stars = animatedStarsView;
    }

    @Override
    public final void run() {
        switch (this.callback) {
            // 0: schedule a star update unless one is already pending
            case 0:
                AnimatedStarsView animatedStarsView = (AnimatedStarsView) this.stars;
                // Skips this run unless w is set and m is clear; StarsUpdater sets m after each
                // update.
                if (animatedStarsView.w && !animatedStarsView.m) {
                    if (animatedStarsView.B == null) {
                        // The updater is created once and reused on later runs.
                        animatedStarsView.B = new StarsUpdater(animatedStarsView, 0);
                    }
                    animatedStarsView.i.execute(animatedStarsView.B);
                    return;
                }
                return;
            // otherwise: advance the confetti by one 50 ms step
            default:
                Reference reference = (WeakReference) this.stars;
                // The weak reference lets the party be garbage-collected; once it is, each run
                // does nothing.
                if (reference.get() != null) {
                    ConfettiParty confettiParty = (ConfettiParty) reference.get();
                    // The tick receives the elapsed time before this step, so the first three runs
                    // pass 0, 50 and 100.
                    confettiParty.onTick(confettiParty.elapsed);
                    confettiParty.elapsed += 50;
                    return;
                }
                return;
        }
    }

    /**
     * Mode 1 keeps only a weak reference to the party.
     */
    public StarsTimerTask(ConfettiParty confettiParty) {
        super();
        this.callback = 1;
        this.stars = new WeakReference(confettiParty);
    }
}
