/*
 * Gives a view pressed-state feedback from its touch events. On ACTION_DOWN (0) it records the
 * current alpha and scaleY in caller-supplied FloatRefs, shrinks the view to 0.8 and sets alpha to
 * 0.5. ACTION_UP (1) and ACTION_CANCEL (3) restore the view, and other actions such as moves
 * change nothing.
 */
package app.tarot.ui;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Ref;

/** Shrink/restore view scale/alpha on press. */
public final class PressScaleTouchListener implements View.OnTouchListener {

    private final Ref.FloatRef savedAlpha;
    private final Ref.FloatRef savedScaleY;

    public PressScaleTouchListener(Ref.FloatRef savedAlpha, Ref.FloatRef savedScaleY) {
        this.savedAlpha = savedAlpha;
        this.savedScaleY = savedScaleY;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == 0) {
            this.savedAlpha.element = view.getAlpha();
            this.savedScaleY.element = view.getScaleY();
            // The sign of scaleY is kept so a vertically mirrored view stays mirrored: a scaleY of
            // -1 becomes -0.8 on press and -1 again on release.
            if (view.getScaleY() < 0.0f) {
                view.setScaleY(-0.8f);
            } else {
                view.setScaleY(0.8f);
            }
            view.setScaleX(0.8f);
            view.setAlpha(0.5f);
        } else if (action != 1) {
            if (action == 3) {
                if (view.getScaleY() < 0.0f) {
                    view.setScaleY(-1.0f);
                } else {
                    view.setScaleY(1.0f);
                }
                view.setScaleX(1.0f);
                // On cancel, scaleY is overwritten with the value saved on press, whereas on
                // release it is set to a magnitude of 1 instead.
                view.setScaleY(this.savedScaleY.element);
                view.setAlpha(this.savedAlpha.element);
            }
        } else {
            if (view.getScaleY() < 0.0f) {
                view.setScaleY(-1.0f);
            } else {
                view.setScaleY(1.0f);
            }
            view.setScaleX(1.0f);
            view.setAlpha(this.savedAlpha.element);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, including
        // any click listener, still runs.
        return false;
    }
}
