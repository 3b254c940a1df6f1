// Stand-in for Room's EntityInsertionAdapter under the code's obfuscated name (WorkManager internals reached by no job):
// e(entity) inserts (here: keeps) the entity.
package U0;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<Object> rows = new ArrayList<>();

    public void e(Object entity) {
        rows.add(entity);
    }
}
