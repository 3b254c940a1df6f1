// Stands in for androidx.sqlite SupportSQLiteOpenHelper.Callback.
package storage;

public interface OpenCallback {
}
