// Stands in for datatransport's CreationContext: what a backend is created with.
package app.transport;

import android.content.Context;

import time.Clock;

public final class BackendParams {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final String backendName;

    public BackendParams(Context context, Clock wallClock, Clock monotonicClock, String backendName) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
