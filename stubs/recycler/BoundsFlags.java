// Stands in for RecyclerView's ViewBoundsCheck.BoundFlags: per edge comparison, a 4-bit group of accepted outcomes (1 greater, 2 equal, 4 less).
package recycler;

public class BoundsFlags {
    public int parentStart;
    public int parentEnd;
    public int childStart;
    public int childEnd;
    public int flags;

    public boolean matches() {
        int[] outcomes = {compare(childStart, parentStart), compare(childStart, parentEnd),
                compare(childEnd, parentStart), compare(childEnd, parentEnd)};
        for (int i = 0; i < 4; i++) {
            int accepted = (flags >> (i * 4)) & 7;
            if (accepted != 0 && (accepted & outcomes[i]) == 0) {
                return false;
            }
        }
        return true;
    }

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }
}
