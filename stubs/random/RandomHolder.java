// Stands in for kotlin.random.Random.Default.
package random;

public final class RandomHolder {
    public static final RandomSource DEFAULT = new RandomSource(kotlin.random.Random.Default);
}
