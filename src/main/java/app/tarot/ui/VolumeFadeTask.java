/*
 * Steps the shared audio session's volume every 100 ms by reposting itself to a Handler until a
 * step counter passes its limit. After that it stops playback if the fade ends at silence. Each
 * step sets the volume on the session and on both its current and next players so they stay level.
 */
package app.tarot.ui;

import android.media.MediaPlayer;
import android.os.Handler;

import audio.VolumeController;
import kotlin.jvm.internal.Ref;
import audio.AudioSession;

public final class VolumeFadeTask implements Runnable {
    public final float endVolume;
    public final Handler handler;
    public final float startVolume;
    public final int steps;
    public final float targetVolume;
    public final Ref.IntRef volumeStep;

    public VolumeFadeTask(Ref.IntRef counter, int steps, float startVolume, float targetVolume, Handler handler, float endVolume) {
        this.volumeStep = counter;
        this.steps = steps;
        this.startVolume = startVolume;
        this.targetVolume = targetVolume;
        this.handler = handler;
        this.endVolume = endVolume;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The counter lives in a shared IntRef and is never reset here, so it must start at 0, or
        // at the step to resume from.
        Ref.IntRef counter = this.volumeStep;
        int i = counter.element;
        // Counters 0 through steps give steps + 1 updates, and volume is startVolume plus
        // targetVolume per step, so targetVolume acts as the per-step change. Start 1.0,
        // targetVolume -0.1 and steps 10 give 1.0, 0.9 and so on down to 0.0 over about a second.
        if (i <= this.steps) {
            float volume = (this.targetVolume * i) + this.startVolume;
            VolumeController volumeController = VolumeController.instance;
            // Without a VolumeController instance the update is skipped but the counter still
            // advances, so the fade keeps its timing.
            if (volumeController != null) {
                AudioSession audioSession = (AudioSession) volumeController.session;
                audioSession.volume = volume;
                MediaPlayer primaryPlayer = audioSession.currentPlayer;
                if (primaryPlayer != null) {
                    primaryPlayer.setVolume(volume, volume);
                }
                MediaPlayer secondaryPlayer = audioSession.nextPlayer;
                if (secondaryPlayer != null) {
                    secondaryPlayer.setVolume(volume, volume);
                }
            }
            counter.element++;
            this.handler.postDelayed(this, 100L);
            return;
        }
        // Only an endVolume of exactly 0 stops the controller once all steps are done.
        if (this.endVolume == 0.0f) {
            VolumeController.stop();
        }
    }
}
