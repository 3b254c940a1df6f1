package audio;

import android.media.MediaPlayer;
import android.util.Log;

/** Player errors of the session: logged and taken as handled, so that no completion follows. */
public final class AudioListener implements MediaPlayer.OnErrorListener {
    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        Log.w("AudioSession", "player error " + what + "/" + extra);
        return true;
    }
}
