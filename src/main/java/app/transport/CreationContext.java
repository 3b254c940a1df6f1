/*
 * Immutable holder of an Android Context with a wall clock and a monotonic clock, which
 * BackendRegistry passes into each new backend's BackendParams.
 */
package app.transport;

import android.content.Context;

import time.Clock;

public final class CreationContext {
    public final Context context;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public CreationContext(Context context, Clock wallClock, Clock monotonicClock) {
        super();
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
