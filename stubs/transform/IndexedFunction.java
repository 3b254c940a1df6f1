// Stands in for an R8-merged function singleton; kind selects the function.
package transform;

public final class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }
}
