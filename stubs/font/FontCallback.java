// Stands in for androidx.core FontsContractCompat.FontRequestCallback.
package font;

import android.graphics.Typeface;

public interface FontCallback {
    void onTypefaceReady(Typeface typeface);
}
