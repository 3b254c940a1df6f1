// Stands in for datatransport's TransportBackend.
package app.transport;

public interface Backend {
}
