/*
 * Receives the result of loading the consent form. On success the form is stored on the activity,
 * and the privacy menu item becomes visible when one was passed. The form is shown at once only
 * while the consent status is REQUIRED; otherwise the activity checks the status again. On failure
 * the loading bar is hidden and ads are initialised anyway.
 */
package app.tarot.ui;

import android.view.MenuItem;

import com.google.android.gms.internal.consent_sdk.zzj;

import consent.ConsentForm;
import consent.FormError;
import consent.OnConsentFormLoadFailureListener;
import consent.OnConsentFormLoadSuccessListener;

import galmevo.tarotspread.tarotanimals.MainActivity;

/** The consent form loaded (kept for the privacy menu item, shown while consent is required) or failed to load. */
public final class ConsentFormListener implements OnConsentFormLoadSuccessListener, OnConsentFormLoadFailureListener {
    private final MainActivity activity;
    private final MenuItem privacyItem;

    public ConsentFormListener(MainActivity activity, MenuItem privacyItem) {
        this.activity = activity;
        this.privacyItem = privacyItem;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        activity.consentForm = consentForm;
        if (privacyItem != null) {
            privacyItem.setVisible(true);
        }
        if (activity.consentInfo.getConsentStatus() == zzj.REQUIRED) {
            consentForm.show(activity, new ConsentErrorHandler(activity));
        } else {
            activity.checkConsentStatus();
        }
    }

    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        activity.hideLoadingBar();
        activity.initAds();
    }
}
