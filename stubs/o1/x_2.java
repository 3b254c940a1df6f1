// Stands in for constraintlayout-core's Cache: the variables indexed by id.
package o1;

import solver.f_2;

public class x_2 {
    public f_2[] j = new f_2[32];
}
