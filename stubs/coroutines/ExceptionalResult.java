// Stands in for kotlinx.coroutines' CompletedExceptionally: a failed result and whether it was handled.
package coroutines;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class ExceptionalResult {
    public static final AtomicIntegerFieldUpdater<ExceptionalResult> HANDLED =
            AtomicIntegerFieldUpdater.newUpdater(ExceptionalResult.class, "handled");
    public volatile int handled;
    public final Throwable cause;

    public ExceptionalResult(boolean handled, Throwable cause) {
        this.handled = handled ? 1 : 0;
        this.cause = cause;
    }
}
