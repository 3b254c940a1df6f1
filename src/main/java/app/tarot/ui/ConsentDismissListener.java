/*
 * Passed to ConsentForm.show by DialogClickListener; when called, it re-runs
 * activity.checkConsentStatus() whether or not a form error is given.
 */
package app.tarot.ui;

import consent.ConsentLoadListener;
import consent.FormError;

import galmevo.tarotspread.tarotanimals.MainActivity;

public final class ConsentDismissListener implements ConsentLoadListener {
    public final MainActivity activity;

    public ConsentDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdated(FormError formError) {
        activity.checkConsentStatus();
    }
}
