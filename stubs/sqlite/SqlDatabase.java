// Stands in for androidx.sqlite SupportSQLiteDatabase over a framework SQLiteDatabase.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Passes only raw query and exec through.
 */
public class SqlDatabase {
    public final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    public void execute(String sql) {
        database.execSQL(sql);
    }
}
