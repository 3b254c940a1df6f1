// Stand-in for androidx.work's SystemForegroundDispatcher under the code's obfuscated name (reached by no job): j = its lock, m = the specs by id,
// n = the tracked specs, o = the constraints tracker (c = replace).
package T0;

import androidx.work.impl.model.WorkSpec;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class b_2 {
    public final Object j = new Object();
    public final Map<String, WorkSpec> m = new LinkedHashMap<>();
    public final Set<WorkSpec> n = new LinkedHashSet<>();
    public final Tracker o = new Tracker();

    public static class Tracker {
        public final Set<WorkSpec> tracked = new LinkedHashSet<>();

        public void c(Collection<WorkSpec> specs) {
            tracked.clear();
            tracked.addAll(specs);
        }
    }
}
