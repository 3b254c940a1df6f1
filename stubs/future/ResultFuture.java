// Stand-in for Guava's ListenableFuture of a worker's result, as the app's WorkManager runnables use it: a
// result set once, with listeners run when it is.
package future;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ResultFuture {
    private final List<Runnable> listeners = new ArrayList<>();
    private Object value;
    private boolean done;

    public synchronized Object get() {
        return value;
    }

    public void set(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            value = result;
            done = true;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }
}
