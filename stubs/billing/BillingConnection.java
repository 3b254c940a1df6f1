// Stands in for Play Billing's BillingClientImpl internals: readiness, result logging, timed background calls.
package billing;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingConnection {
    public boolean ready;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Only a flag that startConnection sets and nothing clears; Play Billing checks a live service
     * connection.
     */
    public boolean isReady() {
        return ready;
    }

    /**
     * Writes to logcat only; Play Billing records results with its own logger.
     */
    public void logResult(int reason, int operation, BillingOutcome result) {
        Log.i("BillingClient", "operation " + operation + " ended (" + reason + "): " + result.responseCode);
    }

    public static Future submit(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future future = executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }

    public Handler getHandler() {
        return handler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public BillingOutcome getFailureResult() {
        return ready ? BillingResults.SERVICE_ERROR : BillingResults.NOT_READY;
    }
}
