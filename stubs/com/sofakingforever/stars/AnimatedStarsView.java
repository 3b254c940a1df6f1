// Stand-in for com.sofakingforever.stars.AnimatedStarsView (animated-stars library, not served): a view of
// twinkling stars and, when enabled, meteorites crossing it. The app's stars.StarsTimerTask and
// stars.StarsUpdater drive the frames.
package com.sofakingforever.stars;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import listeners.MeteoriteListener;
import meteors.Meteorite;
import ranges.SizeRange;
import starfield.Star;
import stars.StarsTimerTask;
import stars.StarsUpdater;

public class AnimatedStarsView extends View {
    public boolean w; // stars are set up
    public boolean m; // a frame is calculated and waits to be drawn
    public Runnable B; // calculates one frame
    public final ExecutorService i = Executors.newSingleThreadExecutor();
    public final List<Star> q = new ArrayList<>();
    public Iterator<Star> s;
    public Meteorite r;
    public int n; // width
    public int o; // height
    public boolean z = true; // meteorites enabled
    public long A = 4000L; // pause between meteorites
    public int[] l = {Color.WHITE, 0xFFFFF3B0};
    public final Random v = new Random();
    public SizeRange p;
    public MeteoriteListener y;
    public Timer timer;
    private final int starCount = 60;
    private final int[] starColors = {Color.WHITE, 0xFFB3E5FC, 0xFFFFF9C4};

    /**
     * Reads no attributes, unlike the library, where the star count, colours, sizes and meteorite
     * settings come from XML; here they are fixed.
     */
    public AnimatedStarsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        p = new SizeRange((int) (2 * density), (int) (6 * density));
    }

    public void onStart() {
        if (timer == null) {
            timer = new Timer();
            timer.scheduleAtFixedRate(new StarsTimerTask(this), 0, 16);
        }
    }

    public void onStop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        n = width;
        o = height;
        synchronized (q) {
            q.clear();
            for (int k = 0; k < starCount; k++) {
                int size = p.min + v.nextInt(p.max - p.min + 1);
                q.add(new Star(v.nextInt(Math.max(1, width)), v.nextInt(Math.max(1, height)), size,
                        starColors[v.nextInt(starColors.length)], v));
            }
        }
        y = new MeteoriteListener(this);
        if (z && !w) {
            postDelayed(new StarsUpdater(this, 1), A);
        }
        w = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        synchronized (q) {
            for (Star star : q) {
                star.draw(canvas);
            }
        }
        Meteorite meteorite = r;
        if (meteorite != null && !meteorite.finished) {
            meteorite.draw(canvas);
        }
        m = false;
    }
}
