// Stand-in for androidx.navigation's NavOptions under the code's obfuscated name (reached by no job): the options of one navigation.
package i0;

public class y_2 {
    public int popUpToId = -1;
    public boolean singleTop;
}
