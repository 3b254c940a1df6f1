// Stands in for WorkDatabase_Impl's RoomOpenHelper.Delegate: creates and checks the WorkManager tables.
package workdb;

import android.database.Cursor;

import database.BaseDatabase;
import sqlite.SqlDatabase;
import validation.ValidationResult;

/**
 * Gives each table a single id column and checks only that the table exists, whereas Room's
 * generated delegate builds full columns and indices and compares them.
 */
public class SchemaDelegate {
    public static final String[] TABLES = {"Dependency", "WorkSpec", "WorkTag", "SystemIdInfo", "WorkName", "WorkProgress", "Preference"};
    public BaseDatabase database;

    public static void createTables(SqlDatabase db) {
        for (String table : TABLES) {
            db.execute("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` TEXT NOT NULL PRIMARY KEY)");
        }
    }

    public static ValidationResult validate(SqlDatabase db) {
        for (String table : TABLES) {
            Cursor cursor = db.database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
            try {
                if (!cursor.moveToNext()) {
                    return new ValidationResult(false, table + " missing");
                }
            } finally {
                cursor.close();
            }
        }
        return new ValidationResult(true, null);
    }
}
