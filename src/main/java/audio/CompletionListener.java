package audio;

import android.media.MediaPlayer;

import app.base.DelayedPostRunnable;

/** The current player ran out: the chained next player took over; a fresh next one is made behind it. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioSession session;

    public CompletionListener(AudioSession session) {
        this.session = session;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        new DelayedPostRunnable(player, this, 6).run();
    }
}
