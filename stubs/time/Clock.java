// Stands in for datatransport's runtime.time.Clock.
package time;

public interface Clock {
    long getTime();
}
