// Stand-in for AppCompat's MenuBuilder under the code's obfuscated name (reached by no job): c = close, q = performItemAction.
package n;

public class m_2 {
    public boolean closed;

    public void c(boolean closeAllMenus) {
        closed = true;
    }

    public boolean q(o_2 item, Object presenter, int flags) {
        if (!item.isEnabled()) return false;
        if ((flags & 4) == 0) c(true);
        return true;
    }
}
