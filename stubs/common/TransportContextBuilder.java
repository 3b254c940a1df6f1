// Stands in for datatransport's TransportContext.Builder.
package common;

import app.transport.TransportContext;

public final class TransportContextBuilder {
    public String backendName;
    public byte[] extras;
    public Object priority;

    public TransportContextBuilder setBackendName(String name) {
        this.backendName = name;
        return this;
    }

    /**
     * Unlike datatransport's builder, a missing name or priority does not throw.
     */
    public TransportContext build() {
        TransportContext context = new TransportContext();
        context.backendName = backendName;
        context.extras = extras;
        context.priority = priority;
        return context;
    }
}
