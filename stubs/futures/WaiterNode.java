// Stands in for concurrent-futures' AbstractResolvableFuture.Waiter.
package futures;

public final class WaiterNode {
    public volatile Thread thread;
    public volatile WaiterNode next;
}
