/*
 * Wraps a Random with minimum and maximum bounds, each stored both primitive and boxed.
 */
package sampling;

import java.util.Random;

public final class RandomDoubles {
    public final Random random;
    public Double minValueBoxed;
    public Float maxValueBoxed;
    public float maxValue;
    public double minValue;

    public RandomDoubles(Random random) {
        this.random = random;
    }
}
