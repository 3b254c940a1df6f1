// Stands in for appcompat's SerialExecutor: runs its tasks one after another on the given executor.
package tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.base.DelayedPostRunnable;

public class SequentialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(new DelayedPostRunnable(this, task, 12));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
