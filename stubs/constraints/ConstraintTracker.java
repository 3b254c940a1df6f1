// Stand-in for WorkManager's WorkConstraintsTracker as app.ui.animation.DispatchRunnable kind 6 uses it: tells
// whether the tracked work may run; work that requires constraints waits.
package constraints;

import android.content.Context;

import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ConstraintTracker {
    private final List<WorkSpec> specs = new ArrayList<>();

    public ConstraintTracker(Context context, Executor taskExecutor, Object callback) {
    }

    public void replace(List<WorkSpec> workSpecs) {
        specs.clear();
        specs.addAll(workSpecs);
    }

    public boolean areAllConstraintsMet(String id) {
        for (WorkSpec spec : specs) {
            if (spec.b()) {
                return false;
            }
        }
        return true;
    }
}
