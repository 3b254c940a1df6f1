// Stand-in for androidx.work's Data under the code's obfuscated name (work-runtime is not on the class path): a map of values.
package androidx.work;

import java.util.LinkedHashMap;
import java.util.Map;

public class g_2 {
    public final Map<String, Object> values = new LinkedHashMap<>();

    @Override
    public String toString() {
        return "Data " + values;
    }
}
