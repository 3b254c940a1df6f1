/*
 * Touch listener giving views a press effect; both kinds run the same code, scaling the view to
 * 90% on ACTION_DOWN and back to full size on ACTION_UP or ACTION_CANCEL.
 */
package app.tarot.ui;

import android.view.MotionEvent;
import android.view.View;

import galmevo.tarotspread.tarotanimals.MainActivity;

public final class ScaleTouchListener implements View.OnTouchListener {
    public final int kind;

    public ScaleTouchListener(int kind) {
        this.kind = kind;
    }

    // Shrinks the view while pressed and restores it on release or cancel.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                boolean isLoaded = MainActivity.isLoaded;
                int action = event.getAction();
                // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; moves and every
                // other action leave the scale as it is.
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        view.setScaleX(1.0F);
                        view.setScaleY(1.0F);
                    }
                } else {
                    view.setScaleX(0.9F);
                    view.setScaleY(0.9F);
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
            default: {
                boolean isLoaded = MainActivity.isLoaded;
                int action = event.getAction();
                if (action != 0) {
                    if (action == 1 || action == 3) {
                        view.setScaleX(1.0F);
                        view.setScaleY(1.0F);
                    }
                } else {
                    view.setScaleX(0.9F);
                    view.setScaleY(0.9F);
                }
                return false;
            }
        }
    }
}
