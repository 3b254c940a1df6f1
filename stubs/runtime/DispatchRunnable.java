// Stands in for datatransport's scheduled upload of one event (reached by no job): hands the event to the backend.
package runtime;

import app.transport.TransportContext;
import app.transport.TransportRuntime;
import cct.EventBackend;
import model.EventInternal;

public class DispatchRunnable implements Runnable {
    public final TransportRuntime runtime;
    public final TransportContext context;
    public final EventInternal event;

    public DispatchRunnable(TransportRuntime runtime, TransportContext context, EventInternal event, int kind) {
        this.runtime = runtime;
        this.context = context;
        this.event = event;
    }

    @Override
    public void run() {
        ((EventBackend) runtime.backendRegistry.getBackend(context.backendName)).decorate(event);
    }
}
