// Stands in for kotlinx.coroutines' CancellableContinuationImpl: holds the result, or suspends and resumes the delegate later.
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import suspension.CoroutineMarkers;

public abstract class CancellableTask {
    public static final AtomicReferenceFieldUpdater<CancellableTask, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(CancellableTask.class, Object.class, "state");
    public volatile Object state = new PendingState();
    public final Continuation delegate;
    private boolean suspended;

    protected CancellableTask(Continuation delegate) {
        this.delegate = delegate;
    }

    /**
     * Empty here; the library's version attaches the continuation to its parent job so that
     * cancellation reaches it.
     */
    public void initCancellability() {
    }

    private static boolean pending(Object state) {
        return state instanceof PendingState || state instanceof DisposeHandler;
    }

    public synchronized Object getResult() throws Throwable {
        Object current = state;
        if (pending(current)) {
            suspended = true;
            return CoroutineMarkers.COROUTINE_SUSPENDED;
        }
        if (current instanceof CompletedState) {
            current = ((CompletedState) current).result;
        }
        if (current instanceof ExceptionalResult) {
            throw ((ExceptionalResult) current).cause;
        }
        return UiTask.unbox(current);
    }

    public void resume(Object value) {
        Object previous;
        boolean wasSuspended;
        synchronized (this) {
            previous = state;
            // A second resume is silently ignored here, whereas the library's continuation throws
            // unless it was cancelled.
            if (!pending(previous)) {
                return;
            }
            state = value;
            wasSuspended = suspended;
        }
        if (previous instanceof DisposeHandler) {
            ((DisposeHandler) previous).handle.dispose();
        }
        if (wasSuspended) {
            delegate.resumeWith(value instanceof ExceptionalResult
                    ? ResultKt.createFailure(((ExceptionalResult) value).cause) : UiTask.unbox(value));
        }
    }

    public static void reportMultipleHandlers(Object handler, Object state) {
        throw new IllegalStateException("It's prohibited to register multiple handlers, tried to register " + handler + ", already has " + state);
    }

    public void invokeHandler(DisposeHandler handler, Throwable cause) {
        handler.handle.dispose();
    }
}
