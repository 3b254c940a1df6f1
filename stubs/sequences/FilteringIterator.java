// Stands in for kotlin-stdlib's FilteringSequence iterator.
package sequences;

import java.util.Iterator;

public final class FilteringIterator implements Iterator<Object> {
    private final Iterator<Object> source;

    public FilteringIterator(FilteringSequence sequence) {
        this.source = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // Returns every element; Kotlin's skips non-matching ones.
        return source.next();
    }
}
