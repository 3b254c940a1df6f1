// Stand-in for Google UMP consent (user-messaging-platform, not served): ConsentForm; showing it stands for the user giving consent, then the dismiss listener runs.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.consent_sdk.zzj;

public class ConsentForm {
    public void show(Activity activity, ConsentLoadListener dismissListener) {
        zzj.store(activity).edit().putInt("status", zzj.OBTAINED).apply();
        new Handler(Looper.getMainLooper()).post(() -> dismissListener.onConsentInfoUpdated(null));
    }
}
