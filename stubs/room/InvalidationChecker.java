// Stand-in for Room's InvalidationTracker as app.ui.animation.DispatchRunnable kind 19 uses it: the tables'
// modification log, read when a refresh is pending, and the observers to tell.
package room;

import android.database.sqlite.SQLiteDatabase;

import collections.ObserverMap;

import java.util.concurrent.atomic.AtomicBoolean;

public class InvalidationChecker {
    public final AppDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final ObserverMap observerMap = new ObserverMap();
    public final Statement resetStatement = new Statement();
    private boolean initialized;

    public InvalidationChecker(AppDatabase database) {
        this.database = database;
    }

    // Makes the modification log table on first use.
    public boolean ensureInitialized() {
        if (!initialized) {
            db().execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            initialized = true;
        }
        return true;
    }

    private SQLiteDatabase db() {
        return (SQLiteDatabase) database.openHelper.getWritableDatabase().database;
    }

    public class Statement {
        public int executeUpdate() {
            db().execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
            return 0;
        }
    }
}
