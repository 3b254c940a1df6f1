// Stands in for Room's RoomDatabase.Callback.
package callbacks;

public abstract class DatabaseCallback {
}
