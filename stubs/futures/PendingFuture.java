// Stands in for concurrent-futures' AbstractResolvableFuture: value, waiters and listeners.
package futures;

public class PendingFuture {
    public volatile Object value;
    public volatile WaiterNode waiters;
    public volatile ListenerNode listeners;
}
