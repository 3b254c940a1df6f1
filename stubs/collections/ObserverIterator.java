// Stand-in for the iterator of androidx.arch.core's SafeIterableMap.
package collections;

import java.util.Iterator;
import java.util.Map;

/**
 * Unlike SafeIterableMap's iterator, this one can throw ConcurrentModificationException if the map
 * changes mid-iteration.
 */
public class ObserverIterator implements Iterator<Map.Entry<Object, Object>> {
    private final Iterator<Map.Entry<Object, Object>> entries;

    public ObserverIterator(Iterator<Map.Entry<Object, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return entries.next();
    }
}
