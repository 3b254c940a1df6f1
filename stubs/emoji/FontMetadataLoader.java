// Stands in for EmojiCompat's FontRequestMetadataLoader (reached by no job): with no font provider on this
// host it reports the failure to its callback on its executor.
package emoji;

import java.util.concurrent.Executor;

public class FontMetadataLoader implements FontRequestWorker {
    public final Object lock = new Object();
    public Executor executor;

    @Override
    public void load(LoaderCallback callback) {
        synchronized (lock) {
            executor.execute(() -> callback.onFailed(new RuntimeException("no emoji font provider")));
        }
    }
}
