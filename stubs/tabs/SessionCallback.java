// Stands in for androidx.browser's ICustomTabsCallback binder.
package tabs;

public class SessionCallback extends android.os.Binder {
}
