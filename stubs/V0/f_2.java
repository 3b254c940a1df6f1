// Stand-in for a request holder of the library under the code's obfuscated name (reached by no job): i = what it carries.
package V0;

public class f_2 {
    public Object i;
}
