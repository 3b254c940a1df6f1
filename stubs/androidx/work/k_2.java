// Stand-in for androidx.work's ListenableWorker.Result.Retry under the code's obfuscated name (reached by no job).
package androidx.work;

public class k_2 extends m_2 {
    @Override
    public String toString() {
        return "Retry";
    }
}
