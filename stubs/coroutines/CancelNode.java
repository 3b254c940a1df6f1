// Stands in for kotlinx.coroutines' ResumeAwaitOnCompletion: resumes the awaiting continuation with the job's state.
package coroutines;

public final class CancelNode {
    public final CancellableTask awaiting;

    public CancelNode(CancellableTask awaiting, int kind) {
        this.awaiting = awaiting;
    }

    public void invoke(Object state) {
        awaiting.resume(state);
    }
}
