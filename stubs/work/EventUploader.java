// Stands in for datatransport's jobscheduling.Uploader.
package work;

public class EventUploader {
}
