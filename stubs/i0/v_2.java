// Stand-in for androidx.navigation's NavController under an obfuscated name (reached by no job): f() = currentDestination, g() = graph.
package i0;

public class v_2 {
    public t_2 currentDestination;
    public u_2 graph;

    public t_2 f() {
        return currentDestination;
    }

    public u_2 g() {
        return graph;
    }
}
