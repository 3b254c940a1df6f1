// Stands in for datatransport's TransportRuntimeComponent: provides the one TransportRuntime.
package app.transport;

import provider.ValueProvider;

public final class RuntimeComponent {
    public ValueProvider runtimeProvider;
}
