// Stands in for Room's RoomDatabase: its callbacks.
package database;

import java.util.List;

public class BaseDatabase {
    public List callbacks;
}
