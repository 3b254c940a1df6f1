// Stand-in for androidx.work's ExecutionListener under the code's obfuscated name (reached by no job): c = onExecuted(workSpecId, needsReschedule).
package M0;

public interface b_2 {
    void c(String workSpecId, boolean needsReschedule);
}
