/*
 * Dialog button handler with two modes fixed by the constructor used. With a ConsentForm it shows
 * that form with a ConsentDismissListener, which re-checks consent afterwards; with a menu item it
 * saves the "underage" preference, hides the item and requests a new consent-info update marked
 * under the age of consent. Either way the dialog is dismissed last.
 */
package app.tarot.ui;

import android.content.DialogInterface;
import android.view.MenuItem;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import consent.ConsentForm;
import consent.ConsentRequestBuilder;
import consent.ConsentRequestParams;

import galmevo.tarotspread.tarotanimals.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final Object payload;

    public DialogClickListener(ConsentForm form, MainActivity activity) {
        kind = 0;
        this.payload = form;
        this.activity = activity;

    }

    public DialogClickListener (MainActivity activity, MenuItem underage) {
        kind = 1;
        this.payload = underage;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // checkNotNull throws NullPointerException for a null form, before show is called
                // or the dialog is dismissed.
                ConsentForm form = (ConsentForm) payload;
                Intrinsics.checkNotNull(form);
                form.show(activity, new ConsentDismissListener(activity));
                dialog.dismiss();
                return;

            default:

                MenuItem item = (MenuItem) payload;
                activity.saveFloatPref(1.0F, "underage");
                // The menu item may be null; the preference and the consent request still go
                // ahead.
                if (item != null) {
                    item.setVisible(false);
                }

                ConsentRequestBuilder builder = new ConsentRequestBuilder();
                builder.underAgeOfConsent = true;
                ConsentRequestParams params = new ConsentRequestParams(builder);
                // A fresh object from zza.zza(activity).zzb() replaces activity.consentInfo before
                // the update is requested on it.
                activity.consentInfo = zza.zza(activity).zzb();
                zzj consentInfo = activity.consentInfo;
                Intrinsics.checkNotNull(consentInfo);
                consentInfo.requestConsentInfoUpdate(activity, params, new ConsentAdListener(activity, 3), new ConsentAdListener(activity, 4));

                dialog.dismiss();
        }
    }
}
