// Stands in for kotlin.random.Random under its renamed name.
package random;

public class RandomSource {
    public final kotlin.random.Random generator;

    public RandomSource(kotlin.random.Random generator) {
        this.generator = generator;
    }
}
