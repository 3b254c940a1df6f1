/*
 * Every branch of the switch, including the default for any unlisted variant, makes the same
 * dismiss call, so the variant passed in has no effect on what a click does.
 */
package app.tarot.ui;

import android.content.DialogInterface;

/** Dialog click listener that only dismisses the dialog. */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    private final int variant;

    public DismissClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (variant) {
            case 0:
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
