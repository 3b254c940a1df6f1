// Stand-in for Google UMP consent (user-messaging-platform, not served): ConsentInformation under the code's name. The status lives in the app's
// preferences: consent is required until the form has been shown; under the age of consent it is not.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentRequestParams;
import p2.d_2;
import p2.e_2;

public class zzj {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    private final Context context;

    zzj(Context context) {
        this.context = context;
    }

    public static SharedPreferences store(Context context) {
        return context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParams params, e_2 onSuccess, d_2 onFailure) {
        SharedPreferences store = store(context);
        if (params.underAgeOfConsent) {
            store.edit().putInt("status", NOT_REQUIRED).apply();
        } else if (store.getInt("status", UNKNOWN) != OBTAINED) {
            store.edit().putInt("status", REQUIRED).apply();
        }
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public int getConsentStatus() {
        return store(context).getInt("status", UNKNOWN);
    }

    public boolean isConsentFormAvailable() {
        return getConsentStatus() != NOT_REQUIRED;
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == OBTAINED || status == NOT_REQUIRED;
    }
}
