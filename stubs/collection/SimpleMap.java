// Stands in for androidx.collection.SimpleArrayMap under its renamed name.
package collection;

public class SimpleMap extends androidx.collection.SimpleArrayMap<Object, Object> {
    public SimpleMap(int capacity) {
        super(capacity);
    }
}
