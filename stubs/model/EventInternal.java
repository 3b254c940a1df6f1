// Stands in for datatransport's EventInternal (reached by no job).
package model;

public class EventInternal {
}
