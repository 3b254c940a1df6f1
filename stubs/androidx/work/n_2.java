// Stand-in for androidx.work's Logger under the code's obfuscated name (work-runtime is not on the class path): c() = Logger.get();
// a = debug, b = error, d = info, f = warning; each goes to android.util.Log.
package androidx.work;

import android.util.Log;

public class n_2 {
    private static final n_2 LOGGER = new n_2();

    public static n_2 c() {
        return LOGGER;
    }

    public void a(String tag, String message, Throwable... throwables) {
        Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
    }

    public void b(String tag, String message, Throwable... throwables) {
        Log.e(tag, message, throwables.length > 0 ? throwables[0] : null);
    }

    public void d(String tag, String message, Throwable... throwables) {
        Log.i(tag, message, throwables.length > 0 ? throwables[0] : null);
    }

    public void f(String tag, String message, Throwable... throwables) {
        Log.w(tag, message, throwables.length > 0 ? throwables[0] : null);
    }
}
