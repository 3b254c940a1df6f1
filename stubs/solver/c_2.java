// Stands in for constraintlayout-core's LinearSystem: makes error variables in its cache.
package solver;

import java.util.Arrays;

import o1.x_2;

/**
 * Unlike LinearSystem, the new variable never joins a goal row.
 */
public class c_2 {
    public final x_2 cache;
    public boolean b;
    public int count;

    public c_2(x_2 cache) {
        this.cache = cache;
    }

    public f_2 j(int strength) {
        f_2 variable = new f_2();
        variable.i = ++count;
        variable.s = 4;
        variable.strengths[strength] = 1;
        if (variable.i >= cache.j.length) {
            cache.j = Arrays.copyOf(cache.j, variable.i * 2);
        }
        cache.j[variable.i] = variable;
        return variable;
    }
}
