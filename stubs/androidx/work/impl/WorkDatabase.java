// Stand-in for androidx.work's WorkDatabase (work-runtime is not on the class path): n() = workSpecDao(), whose h(id) = getWorkSpec(id).
package androidx.work.impl;

import androidx.work.impl.model.WorkSpec;

import java.util.LinkedHashMap;
import java.util.Map;

public class WorkDatabase extends database.BaseDatabase {
    private final WorkSpecDao workSpecDao = new WorkSpecDao();

    public WorkSpecDao n() {
        return workSpecDao;
    }

    public static class WorkSpecDao {
        public final Map<String, WorkSpec> specs = new LinkedHashMap<>();

        public WorkSpec h(String id) {
            return specs.get(id);
        }
    }

    // Transactions and the progress DAO (used by the WorkProgressUpdater in DeferredAction): b() = assertNotSuspendingTransaction,
    // c() = beginTransaction, h() = setTransactionSuccessful, f() = endTransaction, m() = workProgressDao().
    public int transactionDepth;
    private final WorkProgressDao workProgressDao = new WorkProgressDao(this);
    public void b() {
    }
    public void c() {
        transactionDepth++;
    }
    public void h() {
    }
    public void f() {
        transactionDepth--;
    }
    public WorkProgressDao m() {
        return workProgressDao;
    }
    public static class WorkProgressDao {
        public final WorkDatabase h;
        public final U0.b_2 i = new U0.b_2();
        public WorkProgressDao(WorkDatabase h) {
            this.h = h;
        }
    }
}
