// Stand-in for androidx.work's WorkProgressUpdater under the code's obfuscated name (WorkManager internals reached by
// no job): c = its log tag, a = the WorkDatabase it writes progress into.
package V0;

import androidx.work.impl.WorkDatabase;

public class p_2 {
    public static final String c = "WorkProgressUpdater";
    public final WorkDatabase a;

    public p_2(WorkDatabase a) {
        this.a = a;
    }
}
