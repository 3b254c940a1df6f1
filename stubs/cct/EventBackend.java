// Stands in for datatransport's CCT backend (reached by no job): decorate() hands the event on as it is.
package cct;

import app.transport.Backend;
import model.EventInternal;

public class EventBackend implements Backend {
    public EventInternal decorate(EventInternal event) {
        return event;
    }
}
