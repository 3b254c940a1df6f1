// Stands in for androidx.collection.ArrayMap under its renamed name.
package collection;

public class CompactMap extends androidx.collection.ArrayMap<Object, Object> {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
