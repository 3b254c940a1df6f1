/*
 * instance holds the shared controller. stop does nothing without an instance or a session;
 * otherwise it unchains and pauses a prepared player and sets state to 0.
 */
package audio;

import media.Track;

/** The background-music controller: one instance, holding the session that plays the current track. */
public final class VolumeController {
    public static VolumeController instance;

    public Object session;
    public Object callback;
    public Track track;
    public int mode;
    public int state;
    public int position;
    public float volume = 0.7f;
    public boolean looping;
    public boolean restart;

    public static void stop() {
        VolumeController controller = instance;
        if (controller != null && controller.session != null) {
            AudioSession session = (AudioSession) controller.session;
            session.cancelUpdates();
            if (session.currentPlayer != null && session.prepared) {
                session.currentPlayer.pause();
            }
            controller.state = 0;
        }
    }

    /**
     * Returns false only when a prepared session already holds a track with the same path, so
     * false means that file is already loaded. A different path, no track or no session returns
     * true.
     */
    public boolean shouldPlay(Track item) {
        return track == null || session == null || !((AudioSession) session).prepared
                || !track.path.equals(item.path);
    }
}
