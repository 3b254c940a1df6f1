// Stands in for WorkManager's EnqueueRunnable: marks the continuation enqueued.
package workutils;

import workimpl.WorkContinuationState;

public final class EnqueueTask implements Runnable {
    public final WorkContinuationState continuation;

    public EnqueueTask(WorkContinuationState continuation) {
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.enqueued = true;
    }
}
