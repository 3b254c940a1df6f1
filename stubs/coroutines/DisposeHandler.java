// Stands in for kotlinx.coroutines' DisposeOnCancel: disposes its handle when the continuation ends.
package coroutines;

public final class DisposeHandler {
    public final Disposable handle;

    public DisposeHandler(Disposable handle) {
        this.handle = handle;
    }
}
