/*
 * Holds one animation segment's interpolator, start delay, duration and start and end values.
 */
package animation;

import android.view.animation.LinearInterpolator;

public final class TimingParams {
    public LinearInterpolator interpolator;
    public long delay;
    public long duration;
    public float fromValue;
    public float toValue;
}
