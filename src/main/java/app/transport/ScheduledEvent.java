/*
 * Loads every transport context that at least one stored event points to, and turns each row into
 * a built TransportContext with its backend name, priority and extras.
 */
package app.transport;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import callback.ResultCallback;

import common.TransportContextBuilder;

import encoding.PriorityMapping;

import galmevo.tarotspread.tarotanimals.MainActivity;

import java.util.ArrayList;

import store.QueryFunction;

public final class ScheduledEvent implements QueryFunction, ResultCallback {
    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // DISTINCT keeps one row per context, however many events refer to it.
        Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        try {
            ArrayList arrayList = new ArrayList();
            while (rawQuery.moveToNext()) {
                TransportContextBuilder builder = TransportContext.builder();
                builder.setBackendName(rawQuery.getString(1));
                builder.priority = PriorityMapping.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // Extras are stored as Base64 text. A null column gives null extras, not an empty
                // array.
                builder.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.build());
            }
            return arrayList;
        } finally {
            rawQuery.close();
        }
    }

    @Override
    public void onResult(Object obj) {
        Boolean bool = (Boolean) obj;
        boolean loaded = MainActivity.isLoaded;
    }
}
