// Stands in for datatransport's TransportContext.Builder and, with the 4-argument constructor, TransportFactoryImpl.
package common;

import java.util.Set;

import app.transport.TransportContext;
import app.transport.TransportRuntime;

public final class CardViews {
    public String backendName;
    public byte[] extras;
    public Object priority;
    public Set encodings;
    public TransportContext context;
    public TransportRuntime runtime;

    public CardViews() {
    }

    public CardViews(Set encodings, TransportContext context, TransportRuntime runtime, int kind) {
        this.encodings = encodings;
        this.context = context;
        this.runtime = runtime;
    }

    public CardViews setBackendName(String name) {
        this.backendName = name;
        return this;
    }

    public TransportContext build() {
        TransportContext context = new TransportContext();
        context.backendName = backendName;
        context.extras = extras;
        context.priority = priority;
        return context;
    }
}
