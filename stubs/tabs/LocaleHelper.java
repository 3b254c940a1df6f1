// Stands in for androidx.browser's default-locale helper.
package tabs;

import android.os.LocaleList;

public final class LocaleHelper {
    public static String getLanguageTags() {
        return LocaleList.getAdjustedDefault().toLanguageTags();
    }
}
