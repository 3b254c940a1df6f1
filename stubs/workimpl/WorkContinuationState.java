// Stands in for WorkManager's WorkContinuationImpl: the requests to enqueue, their ids and whether it was enqueued.
package workimpl;

import androidx.work.WorkRequest;

import java.util.ArrayList;
import java.util.List;

public final class WorkContinuationState {
    public static final String TAG = "WorkContinuationImpl";
    public final WorkManagerCore workManager;
    public final List<WorkRequest> requests;
    public final List<String> ids = new ArrayList<>();
    public boolean enqueued;

    public WorkContinuationState(WorkManagerCore workManager, List<WorkRequest> requests) {
        this.workManager = workManager;
        this.requests = requests;
        for (WorkRequest request : requests) {
            ids.add(request.id.toString());
        }
    }
}
