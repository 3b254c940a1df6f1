// Stands in for kotlin-stdlib's generateSequence and filterNotNull.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    public static GeneratorSequence generate(Object seed, Function1 next) {
        return new GeneratorSequence(SequencesKt.generateSequence(seed, next));
    }

    public static FilteringSequence filterNotNull(Sequence source) {
        return new FilteringSequence(SequencesKt.filterNotNull(source));
    }
}
