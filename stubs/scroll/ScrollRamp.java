// Stand-in for the scroll ramp of androidx.core's AutoScrollHelper as app.ui.animation.DispatchRunnable kind 4
// uses it: a value rising to 0.5 while scrolling, then on to 1 once stopped.
package scroll;

public class ScrollRamp {
    public long startTime;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public long rampUpDuration = 500L;
    public long rampDownDuration = 500L;
    public float targetVelocity;

    public float valueAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (stopTime < 0 || time < stopTime) {
            return 0.5f * Math.min(1f, (time - startTime) / (float) rampUpDuration);
        }
        return 1f - stopValue + stopValue * Math.min(1f, (time - stopTime) / (float) rampDownDuration);
    }
}
