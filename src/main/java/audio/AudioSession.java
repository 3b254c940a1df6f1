/*
 * Drives the background-music players. play drops any previous players, then creates the current
 * one and, for a looping track, a second one; each prepares asynchronously. PreparedListener marks
 * the session prepared once the current player is ready, seeking to position and starting it when
 * autoStart is set. The listener fields must be assigned before play, because play and
 * createPlayer attach whatever they hold at that moment.
 */
package audio;

import android.content.Context;
import android.media.MediaPlayer;

import media.Track;

/** Plays one track, looped without a gap by chaining a second, prepared player behind the current one. */
public final class AudioSession {
    public MediaPlayer currentPlayer;
    public MediaPlayer nextPlayer;
    public Track source;
    public VolumeController controller;
    public PreparedListener preparedListener;
    public CompletionListener completionListener;
    public AudioListener audioListener;
    public float volume;
    public boolean prepared;
    public boolean autoStart;
    public int position;

    public void play(Track track, int startPosition, boolean looping, boolean restart, Context context) {
        release();
        source = track;
        position = startPosition;
        autoStart = restart;
        currentPlayer = createPlayer(track);
        currentPlayer.setOnPreparedListener(preparedListener);
        if (looping) {
            nextPlayer = createPlayer(track);
            nextPlayer.setOnPreparedListener(preparedListener);
        }
        if (controller != null) {
            controller.state = 3;
        }
    }

    public MediaPlayer createPlayer(Track track) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(track.path);
            player.setVolume(volume, volume);
            player.setOnErrorListener(audioListener);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return player;
    }

    /** Unchains the next player, so that a paused track does not run on into it. */
    public void cancelUpdates() {
        // setNextMediaPlayer is only tried on a prepared player, and any exception it throws is
        // ignored.
        if (currentPlayer != null && prepared) {
            try {
                currentPlayer.setNextMediaPlayer(null);
            } catch (Exception ignored) {
            }
        }
    }

    public void release() {
        if (currentPlayer != null) {
            currentPlayer.release();
            currentPlayer = null;
        }
        if (nextPlayer != null) {
            nextPlayer.release();
            nextPlayer = null;
        }
        prepared = false;
    }
}
