// Stands in for WorkManager's ListenableWorker (work-runtime is not on the class path): its Result kinds.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Retry extends Result {
            @Override
            public String toString() {
                return "Retry";
            }
        }
    }
}
