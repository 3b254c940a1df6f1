// Stand-in for androidx.work's WorkProgress under the code's obfuscated name (WorkManager internals reached by no job):
// the progress data of one work spec.
package U0;

public class g_2 {
    public final String workSpecId;
    public final androidx.work.g_2 progress;

    public g_2(String workSpecId, androidx.work.g_2 progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
