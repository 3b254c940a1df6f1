// Stand-in for androidx.work's WorkerWrapper under the code's obfuscated name (reached by no job): A = its log tag, l = the work spec, m = the worker,
// y = the worker's future, o = its result, b() = onWorkFinished.
package M0;

import androidx.work.impl.model.WorkSpec;

public class m_2 {
    public static final String A = "WorkerWrapper";
    public WorkSpec l;
    public Worker m;
    public q2.a_2 y;
    public androidx.work.m_2 o;
    public boolean finished;

    public void b() {
        finished = true;
    }

    /** The worker: startWork() gives the future of its result. */
    public static class Worker {
        public q2.a_2 startWork() {
            return new q2.a_2(new androidx.work.m_2());
        }
    }
}
