// Stand-in for the rotation initializer of the Leonids particle library (com.plattysoft.leonids, not served):
// gives each new particle a start angle between minAngle and maxAngle.
package modifiers;

import java.util.Random;

public class RotationModifier {
    public int minAngle;
    public int maxAngle;

    public float initialAngle(Random random) {
        return minAngle + random.nextInt(maxAngle - minAngle + 1);
    }
}
