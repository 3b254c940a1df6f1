// Stand-in for androidx.navigation's Navigator under the code's obfuscated name (reached by no job): c() = navigate (gives the destination reached), b() = its state, whose b() creates a back stack entry.
package i0;

import android.os.Bundle;

public class J_2 {
    private final State state = new State();

    public t_2 c(t_2 destination, Bundle args, y_2 navOptions) {
        return destination;
    }

    public State b() {
        return state;
    }

    public static class State {
        public h_2 b(t_2 destination, Bundle args) {
            return new h_2(destination, args);
        }
    }
}
