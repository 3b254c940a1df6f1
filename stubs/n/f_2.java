// Stand-in for AppCompat's CascadingMenuInfo under the code's obfuscated name (reached by no job): b = its menu.
package n;

public class f_2 {
    public final m_2 b;

    public f_2(m_2 menu) {
        this.b = menu;
    }
}
