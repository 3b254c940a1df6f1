// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase as app.ui.animation.DispatchRunnable uses it: the
// platform database, with its transaction calls.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseWrapper {
    public final Object database;

    public DatabaseWrapper(SQLiteDatabase database) {
        this.database = database;
    }

    public void beginTransaction() {
        ((SQLiteDatabase) database).beginTransaction();
    }

    public void setTransactionSuccessful() {
        ((SQLiteDatabase) database).setTransactionSuccessful();
    }

    public void endTransaction() {
        ((SQLiteDatabase) database).endTransaction();
    }
}
