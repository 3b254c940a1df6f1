/*
 * Casts an untyped handle to the platform LocaleManager and returns the app's own locale list.
 */
package app.base;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class LocaleHelper {
    public static LocaleList getAppLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}
