// Stands in for kotlin.ranges.IntRange: first..last with a step; k is the empty range.
package ranges;

public final class IntRange {
    public static final IntRange k = new IntRange(1, 0, 1);
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
