// Stands in for constraintlayout-core's SolverVariable: id, rows using it, type, definition and final value.
package solver;

import java.util.ArrayList;

public class f_2 extends Variable {
    public int i = -1;
    public int r;
    public int s;
    public int j = -1;
    public boolean m;
    public float l;
    public final ArrayList<LinearRow> rows = new ArrayList<>();

    public void a(LinearRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public void b(LinearRow row) {
        rows.remove(row);
    }
}
