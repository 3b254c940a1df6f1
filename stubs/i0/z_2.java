// Stand-in for androidx.navigation's NavOptionsBuilder under the code's obfuscated name (reached by no job): a = the anim builder (a = enter, b = exit), d = popUpTo id, e = saveState.
package i0;

public class z_2 {
    public final Anim a = new Anim();
    public int d = -1;
    public boolean e;

    public static class Anim {
        public int a = -1;
        public int b = -1;
    }
}
