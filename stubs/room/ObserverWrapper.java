// Stand-in for Room's InvalidationTracker.ObserverWrapper: an observer and the table ids it watches.
package room;

import java.util.Set;

public class ObserverWrapper {
    public final Runnable observer;
    public final int[] tableIds;

    public ObserverWrapper(Runnable observer, int[] tableIds) {
        this.observer = observer;
        this.tableIds = tableIds;
    }

    // Runs the observer once when any table it watches is among the invalidated ids.
    public void notifyByTableInvalidStatus(Set invalidated) {
        for (int id : tableIds) {
            if (invalidated.contains(id)) {
                observer.run();
                return;
            }
        }
    }
}
