// Stand-in for androidx.work's ListenableWorker.Result under the code's obfuscated name (reached by no job).
package androidx.work;

public class m_2 {
    @Override
    public String toString() {
        return "Success";
    }
}
