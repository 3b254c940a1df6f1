// Stands in for kotlinx.coroutines' CancelledContinuation.
package coroutines;

public final class CancelledState extends ExceptionalResult {
    public CancelledState(Throwable cause) {
        super(false, cause);
    }
}
