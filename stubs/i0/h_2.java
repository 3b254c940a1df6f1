// Stand-in for androidx.navigation's NavBackStackEntry under the code's obfuscated name (reached by no job): i = the destination, o.c() = the arguments.
package i0;

import android.os.Bundle;

public class h_2 {
    public final t_2 i;
    public final Args o;

    public h_2(t_2 destination, Bundle arguments) {
        this.i = destination;
        this.o = new Args(arguments);
    }

    public static class Args {
        private final Bundle arguments;

        public Args(Bundle arguments) {
            this.arguments = arguments;
        }

        public Bundle c() {
            return arguments;
        }
    }
}
