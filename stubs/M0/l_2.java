// Stand-in for androidx.work's WorkManagerImpl under the code's obfuscated name (reached by no job): f = its processor, whose h() starts a work.
package M0;

import java.util.ArrayList;

public class l_2 {
    public final Processor f = new Processor();

    public static class Processor {
        public final ArrayList<String> started = new ArrayList<>();

        public boolean h(String workSpecId, B.c_2 runtimeExtras) {
            return started.add(workSpecId);
        }
    }
}
