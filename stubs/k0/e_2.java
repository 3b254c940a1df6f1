// Stand-in for FragmentNavigator's fragment-view observer of one back-stack entry, under the code's obfuscated name
// (reached by no job).
package k0;

public final class e_2 {
    public final g_2 navigator;
    public final i0.h_2 entry;

    public e_2(g_2 navigator, i0.h_2 entry) {
        this.navigator = navigator;
        this.entry = entry;
    }
}
