/*
 * Every click asks the activity for consent with false first and dismisses the dialog only
 * afterward, whatever button index arrives.
 */
package app.tarot.ui;

import android.content.DialogInterface;

import galmevo.tarotspread.tarotanimals.MainActivity;

/** Dialog button that calls requestConsent(false) and dismisses the dialog. */
public final class NegativeClickListener implements DialogInterface.OnClickListener {

    private final MainActivity activity;

    public NegativeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity activity = this.activity;
        activity.requestConsent(false);
        dialogInterface.dismiss();
    }
}
