// Stand-in for androidx.navigation.fragment.FragmentNavigator under the code's obfuscated name (reached by no job).
package k0;

public class g_2 {
}
