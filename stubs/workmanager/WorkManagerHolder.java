// Stand-in for WorkManager's WorkManagerImpl as app.ui.animation.DispatchRunnable kind 6 uses it: one instance
// holding the work database.
package workmanager;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

public class WorkManagerHolder {
    private static WorkManagerHolder instance;
    public final WorkDatabase database = new WorkDatabase();

    public static synchronized WorkManagerHolder getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerHolder();
        }
        return instance;
    }
}
