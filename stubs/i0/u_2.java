// Stand-in for androidx.navigation's NavGraph under the code's obfuscated name (reached by no job): a destination holding others, startDestination its start.
package i0;

public class u_2 extends t_2 {
    public t_2 startDestination;
}
