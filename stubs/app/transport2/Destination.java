// Stands in for datatransport's runtime.Destination.
package app.transport2;

public interface Destination {
}
