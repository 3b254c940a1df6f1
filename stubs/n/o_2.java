// Stand-in for AppCompat's MenuItemImpl under the code's obfuscated name (reached by no job).
package n;

public class o_2 {
    public boolean enabled = true;
    public m_2 subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
