// Stand-in for the star size limits of the animated-stars library (com.sofakingforever.stars).
package ranges;

public class SizeRange {
    public final int min;
    public final int max;

    public SizeRange(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
