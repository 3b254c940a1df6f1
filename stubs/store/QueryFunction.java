// Stands in for datatransport's SQLiteEventStore.Function.
package store;

public interface QueryFunction {
    Object apply(Object input);
}
