// Stands in for EmojiCompat's loader callback (reached by no job): a failure goes to the sink and ends the executor.
package emoji;

import errors.ErrorSink;

import java.util.concurrent.ThreadPoolExecutor;

public class LoaderCallback {
    public final ErrorSink sink;
    public final ThreadPoolExecutor executor;

    public LoaderCallback(ErrorSink sink, ThreadPoolExecutor executor) {
        this.sink = sink;
        this.executor = executor;
    }

    public void onFailed(Throwable throwable) {
        try {
            sink.onFailure(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
