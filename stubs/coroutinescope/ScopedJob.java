// Stands in for kotlinx.coroutines' ScopeCoroutine: completes once with a state.
package coroutinescope;

import coroutines.UiTask;

public class ScopedJob {
    public boolean completed;
    public Object state;

    public synchronized Object completeWith(Object proposed) {
        if (completed) {
            return UiTask.ALREADY_COMPLETING;
        }
        completed = true;
        state = proposed;
        return proposed;
    }
}
