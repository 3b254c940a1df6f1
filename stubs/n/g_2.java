// Stand-in for AppCompat's CascadingMenuPopup under the code's obfuscated name (reached by no job): G = close at once.
package n;

public class g_2 {
    public boolean G;
}
