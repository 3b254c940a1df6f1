// Stands in for kotlinx.coroutines' CoroutineDispatcher over an executor.
package dispatch;

import java.util.concurrent.Executor;

public class TaskDispatcher {
    public final Executor executor;

    public TaskDispatcher(Executor executor) {
        this.executor = executor;
    }

    public boolean isDispatchNeeded() {
        return true;
    }

    public void dispatch(Object context, Runnable block) {
        // Rejection propagates; kotlinx instead cancels the job and reruns on Dispatchers.IO.
        executor.execute(block);
    }
}
