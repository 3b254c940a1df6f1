// Stands in for androidx.collection.LongSparseArray's values: deleted slots are dropped before reads.
package collection;

/**
 * Unlike LongSparseArray, there is no put or remove: callers write these public fields directly.
 */
public class LongSparseMap {
    public long[] keys = new long[10];
    public Object[] values = new Object[10];
    public int count;
    public boolean garbage;

    public int size() {
        compact();
        return count;
    }

    public Object valueAt(int index) {
        compact();
        return values[index];
    }

    private void compact() {
        if (!garbage) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < count; i++) {
            if (values[i] != Markers.DELETED) {
                keys[kept] = keys[i];
                values[kept++] = values[i];
            }
        }
        for (int i = kept; i < count; i++) {
            values[i] = null;
        }
        count = kept;
        garbage = false;
    }
}
