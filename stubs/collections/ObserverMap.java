// Stand-in for androidx.arch.core's SafeIterableMap as Room's invalidation check uses it: observers in the order added.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObserverMap implements Iterable<Map.Entry<Object, Object>> {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    @Override
    public ObserverIterator iterator() {
        return new ObserverIterator(entries.entrySet().iterator());
    }
}
