// Stands in for LongSparseArray's DELETED sentinel.
package collection;

public final class Markers {
    public static final Object DELETED = new Object();
}
