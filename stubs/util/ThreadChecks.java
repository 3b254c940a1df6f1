// Stands in for Glide's Util.assertMainThread.
package util;

public final class ThreadChecks {
    public static void assertMainThread() {
        com.bumptech.glide.util.Util.assertMainThread();
    }
}
