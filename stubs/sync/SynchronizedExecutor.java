// Stands in for datatransport's serial scheduler executor (reached by no job): runs one task at a time.
package sync;

import java.util.concurrent.Executor;

import scheduling.EventScheduler;

public class SynchronizedExecutor extends EventScheduler implements Executor {
    @Override
    public synchronized void execute(Runnable command) {
        command.run();
    }
}
