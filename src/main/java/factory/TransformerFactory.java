/*
 * Builds a TransformerSequence that combines a DepthTransformer for the given width, the caller's
 * card transformer and a shared IndexedFunction.
 */
package factory;

import pager.DepthTransformer;

import transform.IndexedFunction;

public abstract class TransformerFactory {

    /**
     * A single instance shared by every sequence that createTransformer returns.
     */
    public static final IndexedFunction DEFAULT_FUNCTION = new IndexedFunction(3);

    public static TransformerSequence createTransformer(int width, CardTransformer transformer) {
        DepthTransformer depthTransformer = new DepthTransformer(width);
        return new TransformerSequence(depthTransformer, transformer, DEFAULT_FUNCTION);
    }
}
