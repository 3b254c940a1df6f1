// Stands in for kotlinx.coroutines' DisposableHandle.
package coroutines;

public interface Disposable {
    void dispose();
}
