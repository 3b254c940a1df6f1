// Stands in for WorkManager's WorkSpec: the work's id.
package model;

public class WorkRecord {
    public String id;
}
