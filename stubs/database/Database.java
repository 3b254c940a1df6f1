// Stands in for androidx.sqlite SupportSQLiteDatabase.
package database;

public interface Database {
}
