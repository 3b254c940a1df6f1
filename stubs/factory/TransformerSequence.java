// Stands in for the sequence TransformerFactory builds: a source, a transformer and an iterator function.
package factory;

public final class TransformerSequence {
    public final Object source, transformer, function;

    public TransformerSequence(Object source, Object transformer, Object function) {
        this.source = source;
        this.transformer = transformer;
        this.function = function;
    }
}
