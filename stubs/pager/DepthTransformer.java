// Stands in for the width-based source of TransformerFactory's sequence.
package pager;

public final class DepthTransformer {
    public final int width;

    public DepthTransformer(int width) {
        this.width = width;
    }
}
