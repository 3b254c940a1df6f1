// Stands in for WorkManager's DelayedWorkTracker: the scheduler that runs delayed work.
package scheduling;

import model.WorkRecord;

public class DelayedWorkScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public final Scheduler scheduler;

    public DelayedWorkScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public interface Scheduler {
        void schedule(WorkRecord... work);
    }
}
