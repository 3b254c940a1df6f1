// Stands in for kotlin-stdlib's GeneratorSequence.
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class GeneratorSequence implements Sequence<Object> {
    private final Sequence<Object> source;

    public GeneratorSequence(Sequence<Object> source) {
        this.source = source;
    }

    @Override
    public Iterator<Object> iterator() {
        // Kotlin's generates values from a function instead.
        return source.iterator();
    }
}
