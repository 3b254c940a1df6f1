// Stands in for kotlinx.coroutines' Active state of a cancellable continuation.
package coroutines;

public final class PendingState {
}
