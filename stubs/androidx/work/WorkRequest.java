// Stands in for WorkManager's WorkRequest (work-runtime is not on the class path): the request's id.
package androidx.work;

import java.util.UUID;

public class WorkRequest {
    public final UUID id = UUID.randomUUID();
}
