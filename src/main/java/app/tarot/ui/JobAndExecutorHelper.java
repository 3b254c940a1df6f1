/*
 * Static helpers that pass their arguments straight to platform APIs for content-triggered jobs,
 * the hand pointer icon and setting the wallpaper. It also holds closeExecutor, which shuts an
 * ExecutorService down and blocks until it has fully terminated.
 */
package app.tarot.ui;

import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.PointerIcon;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class JobAndExecutorHelper {
    public static void setTriggerContentMaxDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }

    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    // 1002 is PointerIcon.TYPE_HAND
    public static PointerIcon getHandPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }

    public static void noOp() {
    }

    public static void setWallpaperBitmap(WallpaperManager wallpaperManager, Bitmap bitmap, int which) throws IOException {
        // A null crop hint means the whole bitmap is used, true allows the wallpaper to be backed
        // up, and which selects the home screen, the lock screen or both. Failures surface as
        // IOException.
        wallpaperManager.setBitmap(bitmap, null, true, which);
    }

    public static void setTriggerContentUpdateDelay(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }

    public static void addTriggerContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    /**
     * This blocks the calling thread for as long as tasks keep running, so it should not be called
     * where blocking matters, such as on the UI thread.
     */
    public static void closeExecutor(ExecutorService executorService) {
        // Above API 23 the shared common pool is returned untouched, because it cannot be shut
        // down and awaiting its termination would never end.
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        // An executor that is already terminated needs no shutdown or wait.
        boolean isTerminated = executorService.isTerminated();
        if (!isTerminated) {
            executorService.shutdown();
            boolean interrupted = false;
            while (!isTerminated) {
                try {
                    // It waits in one-day slices and loops until awaitTermination reports true, so
                    // a long task extends the wait rather than ending it.
                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    // Only the first interrupt escalates to shutdownNow, which tries to stop
                    // running tasks. Later interrupts are absorbed and the wait continues.
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                // This restores the interrupt that was swallowed while waiting, so callers can
                // still see that the thread was interrupted.
                Thread.currentThread().interrupt();
            }
        }
    }
}
