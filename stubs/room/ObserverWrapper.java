// Stand-in for Room's InvalidationTracker.ObserverWrapper: an observer and the table ids it watches.
package room;

public class ObserverWrapper {
    public final Runnable observer;
    public final int[] tableIds;

    public ObserverWrapper(Runnable observer, int[] tableIds) {
        this.observer = observer;
        this.tableIds = tableIds;
    }
}
