// Stands in for datatransport's runtime.Destination.
package app.transport;

public interface Destination {
}
