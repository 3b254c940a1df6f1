/*
 * Wraps a Random with float minimum and maximum bounds, each stored both primitive and boxed.
 */
package sampling;

import java.util.Random;

public final class RandomFloats {
    public final Random random;
    public Float maxValueBoxed;
    public float maxValue;
    public Float minValueBoxed;
    public float minValue;

    public RandomFloats(Random random) {
        this.random = random;
    }
}
