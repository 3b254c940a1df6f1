// Stand-in for androidx.work's ListenableWorker.Result.Failure under the code's obfuscated name (reached by no job).
package androidx.work;

public class j extends m_2 {
    @Override
    public String toString() {
        return "Failure";
    }
}
