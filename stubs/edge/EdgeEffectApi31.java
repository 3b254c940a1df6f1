// Stands in for androidx.core EdgeEffectCompat.Api31Impl.
package edge;

import android.widget.EdgeEffect;

public final class EdgeEffectApi31 {
    public static float getDistance(EdgeEffect edge) {
        return edge.getDistance();
    }

    /**
     * No fallback to onPull on failure, unlike androidx.
     */
    public static float onPullDistance(EdgeEffect edge, float deltaDistance, float displacement) {
        return edge.onPullDistance(deltaDistance, displacement);
    }
}
