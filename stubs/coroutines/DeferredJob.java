// Stands in for kotlinx.coroutines' CompletableDeferredImpl: active until complete(), then runs its completion nodes.
package coroutines;

import java.util.ArrayList;
import java.util.List;

public class DeferredJob {
    private static final class Active implements ActivityHolder {
    }

    private volatile Object state = new Active();
    private final List<CancelNode> nodes = new ArrayList<>();

    public DeferredJob(boolean active) {
    }

    /**
     * Empty here; the library links the job to its parent so cancellation passes between them.
     */
    public void attachParent(Object parent) {
    }

    public Object currentState() {
        return state;
    }

    /**
     * Always 1; the library gives 0 for a job already started.
     */
    public int tryStart(Object state) {
        return 1;
    }

    public Disposable onCompletion(boolean onCancelling, boolean invokeImmediately, CancelNode node) {
        synchronized (this) {
            if (state instanceof ActivityHolder) {
                nodes.add(node);
                return () -> {
                    synchronized (this) {
                        nodes.remove(node);
                    }
                };
            }
        }
        if (invokeImmediately) {
            node.invoke(state);
        }
        return () -> {
        };
    }

    public boolean complete(Object value) {
        List<CancelNode> done;
        synchronized (this) {
            if (!(state instanceof ActivityHolder)) {
                return false;
            }
            state = value;
            done = new ArrayList<>(nodes);
            nodes.clear();
        }
        for (CancelNode node : done) {
            node.invoke(value);
        }
        return true;
    }
}
