// Stand-in for Google UMP consent (user-messaging-platform, not served): UserMessagingPlatform under the code's name: zza(context).zzb() gives the
// ConsentInformation, zza(context).zzc().zzb(onLoaded, onFailed) loads the consent form.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentForm;
import consent.OnConsentFormLoadFailureListener;
import consent.OnConsentFormLoadSuccessListener;

public class zza {
    private final Context context;

    private zza(Context context) {
        this.context = context.getApplicationContext();
    }

    public static zza zza(Context context) {
        return new zza(context);
    }

    public zzj zzb() {
        return new zzj(context);
    }

    public zza zzc() {
        return this;
    }

    public void zzb(OnConsentFormLoadSuccessListener onLoaded, OnConsentFormLoadFailureListener onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onLoaded.onConsentFormLoadSuccess(new ConsentForm()));
    }
}
