// Stands in for concurrent-futures' AbstractResolvableFuture.Listener.
package futures;

public final class ListenerNode {
    public Runnable task;
    public ListenerNode next;
}
