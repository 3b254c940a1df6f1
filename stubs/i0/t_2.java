// Stand-in for androidx.navigation's NavDestination under the code's obfuscated name (reached by no job): j_2 = the parent graph, i.a = the id, a(args) = addInDefaultArgs.
package i0;

import android.os.Bundle;

public class t_2 {
    public u_2 j_2;
    public final Id i = new Id();
    public final Bundle defaultArguments = new Bundle();

    public Bundle a(Bundle args) {
        if (args == null && defaultArguments.isEmpty()) return null;
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) merged.putAll(args);
        return merged;
    }

    public static class Id {
        public int a;
    }
}
