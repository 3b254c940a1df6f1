/*
 * Turns gestures on an EasyFlipView into flips. A confirmed single tap calls b on the view while
 * it is enabled and p is set, and flings are always ignored.
 */
package app.ui.animation;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.wajahatkarim3.easyflipview.EasyFlipView;

public final class FlipGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final EasyFlipView view;

    public FlipGestureListener(EasyFlipView flipView) {
        this.view = flipView;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        EasyFlipView flipView = this.view;
        // Returning true from onDown when taps are allowed lets the detector go on to report the
        // single tap.
        if (flipView.isEnabled() && flipView.p) {
            return true;
        }
        return super.onDown(motionEvent);
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        EasyFlipView flipView = this.view;
        if (flipView.isEnabled() && flipView.p) {
            flipView.b();
        }
        return super.onSingleTapConfirmed(motionEvent);
    }
}
