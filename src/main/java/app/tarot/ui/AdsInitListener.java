/*
 * Ad SDK initialization callback that reads MainActivity.isLoaded and requires the status to be
 * non-null, throwing NullPointerException otherwise; it changes no state.
 */
package app.tarot.ui;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import galmevo.tarotspread.tarotanimals.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        boolean isLoaded = MainActivity.isLoaded;
        Intrinsics.checkNotNullParameter(status, "it");
    }
}
