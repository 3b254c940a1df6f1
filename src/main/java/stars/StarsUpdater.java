/*
 * A Runnable with two modes. Mode 0 advances every star and the current meteorite, then requests a
 * redraw; StarsTimerTask posts it. Mode 1 creates a new meteorite at the view's right edge. When a
 * meteorite leaves the view in mode 0 and z is set, mode 1 is posted after A milliseconds, which
 * keeps meteorites appearing one after another.
 */
package stars;

import listeners.MeteoriteListener;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import com.sofakingforever.stars.AnimatedStarsView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import meteors.Meteorite;

import ranges.SizeRange;

import starfield.Star;

public final class StarsUpdater implements Runnable {
    public final int callback;
    public final AnimatedStarsView view;

    public StarsUpdater(AnimatedStarsView animatedStarsView, int callback) {
        this.callback = callback;
        this.view = animatedStarsView;
    }

    @Override
    public final void run() {
        switch (this.callback) {
            // 0: advance the stars and the current meteorite, then redraw
            case 0:
                AnimatedStarsView animatedStarsView = this.view;
                // Stars are updated while holding the lock on q, so other code that synchronizes
                // on q cannot run at the same time. The fresh iterator is also stored in s; if it
                // is null, Kotlin's uninitialized-property error for starsIterator is raised.
                synchronized (animatedStarsView.q) {
                    Iterator iterator = animatedStarsView.q.iterator();
                    animatedStarsView.s = iterator;
                    if (iterator != null) {
                        while (iterator.hasNext()) {
                            ((Star) iterator.next()).update();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("starsIterator");
                        throw null;
                    }
                }
                Meteorite star = animatedStarsView.r;
                if (star != null) {
                    int width = animatedStarsView.n;
                    // A finished meteorite is left untouched until mode 1 replaces r.
                    if (!star.finished) {
                        int currentX = star.x;
                        int speed = (int) star.speed;
                        // Moves the meteorite down and to the left by speed, truncated to an int,
                        // on both axes. For example, x 500, y 100 and speed 12.7 give x 488, y
                        // 112.
                        star.x = currentX - speed;
                        star.y += speed;
                        // The gradient runs from the head toward a point tailLength up and to the
                        // right, fading from color to transparent (0).
                        star.paint.setShader(new LinearGradient((float) star.x, (float) star.y, ((float) star.x) + star.tailLength, ((float) star.y) - star.tailLength, star.color, 0, Shader.TileMode.CLAMP));
                        // The meteorite ends once x is more than half the view width past the left
                        // edge; a width of 1080 ends it when x drops below -540.
                        if (star.x < width * -0.5) {
                            AnimatedStarsView animatedStarsView2 = (AnimatedStarsView) star.listener.view;
                            if (animatedStarsView2.z) {
                                animatedStarsView2.postDelayed(new StarsUpdater(animatedStarsView2, 1), animatedStarsView2.A);
                            }
                            star.finished = true;
                        }
                    }
                }
                // Setting m makes StarsTimerTask skip further posts until m is cleared.
                animatedStarsView.m = true;
                animatedStarsView.postInvalidate();
                return;
            // otherwise: spawn a new meteorite
            default:
                AnimatedStarsView animatedStarsView3 = this.view;
                int viewWidth = animatedStarsView3.n;
                int viewHeight = animatedStarsView3.o;
                // The smaller view dimension is passed to Meteorite.
                int min = Math.min(viewWidth, viewHeight);
                int startX = animatedStarsView3.n;
                // The meteorite starts at the right edge, with y uniform over the top two thirds;
                // a height of 900 gives y from 0 to 600.
                int startY = (int) Math.round(Math.random() * ((double) ((viewHeight * 2) / 3)));
                int[] colors = animatedStarsView3.l;
                // The color is picked from palette l with v.nextInt over its length.
                int color = colors[animatedStarsView3.v.nextInt(colors.length)];
                SizeRange range = animatedStarsView3.p;
                int maxSize = range.max;
                int minSize = range.min;
                // Size is uniform in [min, max) and then truncated; min 2 and max 6 give 2 to 5.
                int size = (int) ((Math.random() * ((double) (maxSize - minSize))) + ((double) minSize));
                MeteoriteListener listener = animatedStarsView3.y;
                // Without a listener, Kotlin's uninitialized-property error for meteoriteListener
                // is raised instead.
                if (listener != null) {
                    animatedStarsView3.r = new Meteorite(min, startX, startY, size, color, listener);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("meteoriteListener");
                    throw null;
                }
        }
    }
}
