package audioplayback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.base.DelayedPostRunnable;
import media.Track;

/** A request to play a track in the background-music session: what, looped or not, started at once or not. */
public final class AudioPlaybackHelper {
    public Track source;
    public boolean looping;
    public boolean autoStart;

    public void play(Context context) {
        new Handler(Looper.getMainLooper()).post(new DelayedPostRunnable(context, this, 7));
    }
}
