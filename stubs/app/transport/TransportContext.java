// Stands in for datatransport's TransportContext: backend name, extras and priority.
package app.transport;

import common.TransportContextBuilder;

public final class TransportContext {
    public String backendName;
    public byte[] extras;
    public Object priority;

    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}
