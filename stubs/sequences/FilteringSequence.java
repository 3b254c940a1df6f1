// Stands in for kotlin-stdlib's FilteringSequence.
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class FilteringSequence implements Sequence<Object> {
    private final Sequence<Object> source;

    public FilteringSequence(Sequence<Object> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        // Unlike Kotlin's, nothing is filtered out.
        return source.iterator();
    }
}
