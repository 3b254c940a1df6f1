// Stands in for kotlinx.coroutines' JobSupport state helpers (unboxState, COMPLETING_WAITING_CHILDREN).
package coroutines;

public final class UiTask {
    public static final Object ALREADY_COMPLETING = new Object();

    public static Object unbox(Object state) {
        return state;
    }
}
