// Stands in for WorkManager's Logger under its own name: the same logger as n_2 (a = debug, f = warning).
package androidx.work;

public class Logger extends n_2 {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }
}
