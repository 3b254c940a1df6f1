// Stands in for WorkManager's ConstraintController: the latest constraint value, passed on to its callback.
package constraints;

import O.h_2;

public class ConstraintWatcher {
    public Object currentValue;
    public h_2 callback;

    public void notifyCallback(h_2 callback, Object value) {
        if (callback != null) {
            callback.accept(value);
        }
    }
}
