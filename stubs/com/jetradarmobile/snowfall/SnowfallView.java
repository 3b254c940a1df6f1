// Stand-in for com.jetradarmobile.snowfall.SnowfallView (android-snowfall library, not served): flakes falling
// over the view. The flakes move on a background thread, in app.ui.animation.DispatchRunnable kind 18.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.View;

import app.ui.animation.DispatchRunnable;
import recycler.SnowParams;
import snow.Flake;

public class SnowfallView extends View {
    public Flake[] t;
    private final int count = 80;
    private HandlerThread thread;
    private Handler handler;

    /**
     * Reads none of the library's snowflake attributes; the flake count and size range are fixed
     * here.
     */
    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        thread = new HandlerThread("SnowflakesComputations");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    protected void onDetachedFromWindow() {
        thread.quit();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        float density = getResources().getDisplayMetrics().density;
        SnowParams params = new SnowParams(width, height, (int) (2 * density), (int) (8 * density), true);
        Flake[] flakes = new Flake[count];
        for (int k = 0; k < count; k++) {
            flakes[k] = new Flake(params);
        }
        t = flakes;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Flake[] flakes = t;
        if (flakes == null) {
            return;
        }
        for (Flake flake : flakes) {
            flake.draw(canvas);
        }
        handler.post(new DispatchRunnable(this, 18));
    }
}
