package audio;

import android.media.MediaPlayer;

import app.ui.animation.DispatchRunnable;

/** A player of the session is ready: the current one starts where it should; then the next one is chained. */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AudioSession session;

    public PreparedListener(AudioSession session) {
        this.session = session;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        if (player == session.currentPlayer && !session.prepared) {
            session.prepared = true;
            if (session.position > 0) {
                player.seekTo(session.position);
            }
            if (session.autoStart) {
                player.start();
            }
        }
        new DispatchRunnable(this, 3).run();
    }
}
