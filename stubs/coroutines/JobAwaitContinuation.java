// Stands in for kotlinx.coroutines' JobSupport.AwaitContinuation.
package coroutines;

import kotlin.coroutines.Continuation;

public final class JobAwaitContinuation extends CancellableTask {
    public final DeferredJob job;

    public JobAwaitContinuation(Continuation delegate, DeferredJob job) {
        super(delegate);
        this.job = job;
    }
}
