// Stands in for Glide's GlideExecutor.DefaultThreadFactory: worker threads, optionally barred from the network.
package threads;

import java.util.concurrent.ThreadFactory;

import app.base.DelayedPostRunnable;

public class WorkerThreadFactory implements ThreadFactory {
    public boolean preventNetworkOperations;

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(new DelayedPostRunnable(task, this, 21), "glide-worker");
    }
}
