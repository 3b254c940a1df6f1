// Stands in for kotlinx.coroutines' CompletedContinuation: a result with its cancel handler and cause.
package coroutines;

public final class CompletedState {
    public final Object result;
    public final Object handler;
    public final Throwable cause;

    public CompletedState(Object result, Object handler, Throwable cause, int mask) {
        this.result = result;
        this.handler = handler;
        this.cause = cause;
    }

    public static CompletedState copy(CompletedState state, Object handler, Throwable cause, int mask) {
        return new CompletedState(state.result, handler, cause, mask);
    }
}
