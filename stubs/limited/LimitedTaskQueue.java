// Stands in for kotlinx.coroutines' LimitedDispatcher: its queued tasks and the dispatcher it runs on.
package limited;

import java.util.concurrent.ConcurrentLinkedQueue;

import dispatch.TaskDispatcher;

public class LimitedTaskQueue {
    public final TaskDispatcher dispatcher;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public LimitedTaskQueue(TaskDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Object nextTask() {
        return queue.poll();
    }
}
