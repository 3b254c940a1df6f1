// Stands in for WorkManager's WorkManagerImpl: the executor its tasks run on.
package workimpl;

import java.util.concurrent.Executor;

import app.compat.CompatUtils;

public abstract class WorkManagerCore extends CompatUtils {
    public Executor taskExecutor;
}
