// Stands in for datatransport's scheduling.Scheduler.
package scheduling;

public class EventScheduler {
}
