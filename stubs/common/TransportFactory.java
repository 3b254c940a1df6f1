// Stands in for datatransport's TransportFactoryImpl: the encodings, the context and the runtime of a destination.
package common;

import java.util.Set;

import app.transport.TransportContext;
import app.transport.TransportRuntime;

public final class TransportFactory {
    public Set encodings;
    public TransportContext context;
    public TransportRuntime runtime;

    public TransportFactory(Set encodings, TransportContext context, TransportRuntime runtime, int kind) {
        this.encodings = encodings;
        this.context = context;
        this.runtime = runtime;
    }
}
