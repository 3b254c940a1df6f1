// Stands in for datatransport's WorkInitializer: its executor.
package work;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class UploadInitializer {
    public final Executor executor = Executors.newSingleThreadExecutor();
}
