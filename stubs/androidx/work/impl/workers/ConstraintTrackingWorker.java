// Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime is not on the class path; no job reaches it):
// a worker that starts the worker named in its input once its constraints hold (app.ui.animation.DispatchRunnable
// kind 6). h = its parameters, i = lock, j = constraints became unmet, k = its result, l = the delegate, m = tag.
package androidx.work.impl.workers;

import android.content.Context;

import app.ui.animation.DispatchRunnable;
import future.ResultFuture;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

public class ConstraintTrackingWorker {
    public static final String m = "ConstraintTrkngWrkr";
    public final Context context;
    public final Params h;
    public final Object i = new Object();
    public volatile boolean j;
    public final Outcome k = new Outcome();
    public ConstraintTrackingWorker l;
    private final UUID id = UUID.randomUUID();

    public ConstraintTrackingWorker(Context context, Params params) {
        this.context = context;
        this.h = params;
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public UUID getId() {
        return id;
    }

    public Data getInputData() {
        return h.inputData;
    }

    public Factory getWorkerFactory() {
        return new Factory();
    }

    public Executor getTaskExecutor() {
        return h.taskExecutor;
    }

    public Executor getBackgroundExecutor() {
        return h.backgroundExecutor;
    }

    public ResultFuture startWork() {
        getBackgroundExecutor().execute(new DispatchRunnable(this, 6));
        return k;
    }

    public static class Params {
        public final Data inputData;
        public final Executor taskExecutor;
        public final Executor backgroundExecutor;

        public Params(Data inputData, Executor taskExecutor, Executor backgroundExecutor) {
            this.inputData = inputData;
            this.taskExecutor = taskExecutor;
            this.backgroundExecutor = backgroundExecutor;
        }
    }

    public static class Data {
        public final Map<String, String> values = new HashMap<>();

        public String b(String key) {
            return values.get(key);
        }
    }

    // Makes workers by class name; null when the class cannot be made.
    public static class Factory {
        public ConstraintTrackingWorker a(Context context, String className, Params params) {
            try {
                return (ConstraintTrackingWorker) Class.forName(className)
                        .getConstructor(Context.class, Params.class).newInstance(context, params);
            } catch (ReflectiveOperationException | ClassCastException e) {
                return null;
            }
        }
    }

    public static class Outcome extends ResultFuture {
        public void setFuture(ResultFuture future) {
            future.addListener(() -> set(future.get()), Runnable::run);
        }
    }
}
