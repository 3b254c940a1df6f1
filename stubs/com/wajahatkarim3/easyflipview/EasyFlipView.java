// Stand-in for com.wajahatkarim3.easyflipview.EasyFlipView (EasyFlipView library, not served): a FrameLayout
// that flips between its two children. Its flip listener, gesture listener, side enum and attribute table are
// the app's app.ui.animation pieces.
package com.wajahatkarim3.easyflipview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.animation.FlipAnimatorListener;
import app.ui.animation.FlipGestureListener;
import app.ui.animation.FlipSide;
import app.ui.animation.StyleableIds;

public class EasyFlipView extends FrameLayout {
    public FlipSide w = FlipSide.FRONT_SIDE;
    public View l; // front: the second child
    public View m; // back: the first child
    public boolean p; // flip on touch
    public boolean t; // flip back by itself
    public int u; // ... after this many milliseconds
    private final int duration;
    private final boolean enabled;
    private final boolean once;
    private final boolean vertical;
    private final GestureDetector gestures;
    private final AnimatorSet outSet;
    private final AnimatorSet inSet;

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.attributeIds);
        t = a.getBoolean(2, false);
        u = a.getInt(3, 1000);
        duration = a.getInt(4, 400);
        enabled = a.getBoolean(5, true);
        p = a.getBoolean(7, false);
        once = a.getBoolean(8, false);
        vertical = "vertical".equals(a.getString(9));
        a.recycle();
        gestures = new GestureDetector(context, new FlipGestureListener(this));
        outSet = turn(0f, 180f, 1f, 0f);
        inSet = turn(-180f, 0f, 0f, 1f);
        outSet.addListener(new FlipAnimatorListener(this, vertical ? 1 : 0));
    }

    // Half a turn; the alpha switches halfway, when the face is edge-on.
    private AnimatorSet turn(float from, float to, float alphaFrom, float alphaTo) {
        ObjectAnimator hide = ObjectAnimator.ofFloat(null, "alpha", alphaFrom, alphaFrom).setDuration(0);
        ObjectAnimator rotate = ObjectAnimator.ofFloat(null, vertical ? "rotationX" : "rotationY", from, to).setDuration(duration);
        ObjectAnimator show = ObjectAnimator.ofFloat(null, "alpha", alphaFrom, alphaTo).setDuration(1);
        show.setStartDelay(duration / 2);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(hide, rotate, show);
        return set;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Checks no child count, unlike the library, which throws when more than two children are
        // inflated.
        m = getChildAt(0);
        l = getChildAt(1);
        m.setVisibility(GONE);
    }

    // Flips to the other side.
    public void b() {
        if (!enabled || once && w == FlipSide.BACK_SIDE || outSet.isRunning() || inSet.isRunning()) {
            return;
        }
        m.setVisibility(VISIBLE);
        l.setVisibility(VISIBLE);
        View out = w == FlipSide.FRONT_SIDE ? l : m;
        View in = w == FlipSide.FRONT_SIDE ? m : l;
        w = w == FlipSide.FRONT_SIDE ? FlipSide.BACK_SIDE : FlipSide.FRONT_SIDE;
        outSet.setTarget(out);
        inSet.setTarget(in);
        outSet.start();
        inSet.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && p) {
            return gestures.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
