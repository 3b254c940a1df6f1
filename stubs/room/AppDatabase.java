// Stand-in for Room's RoomDatabase as app.ui.animation.DispatchRunnable kind 19 uses it: an open database, its
// close lock and its queries.
package room;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import browser.NamedValue;
import sqlite.DatabaseWrapper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AppDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final Helper openHelper;
    public final boolean writeAheadLogging;

    public AppDatabase(SQLiteDatabase database) {
        this.openHelper = new Helper(new DatabaseWrapper(database));
        this.writeAheadLogging = database.isWriteAheadLoggingEnabled();
    }

    /**
     * No main-thread check here, unlike Room's query, which throws on the main thread unless
     * allowed.
     */
    public Cursor query(NamedValue query) {
        return ((SQLiteDatabase) openHelper.getWritableDatabase().database).rawQuery(query.getName(), null);
    }

    public static class Helper {
        private final DatabaseWrapper database;

        public Helper(DatabaseWrapper database) {
            this.database = database;
        }

        public DatabaseWrapper getWritableDatabase() {
            return database;
        }
    }
}
