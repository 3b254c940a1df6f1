// Stand-in for the star entity of the animated-stars library (com.sofakingforever.stars): one twinkling star.
package starfield;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

public class Star {
    public final float x;
    public final float y;
    public final float size;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float alpha;
    private float step;

    public Star(float x, float y, float size, int color, Random random) {
        this.x = x;
        this.y = y;
        this.size = size;
        paint.setColor(color);
        alpha = random.nextFloat();
        step = 0.005f + random.nextFloat() * 0.02f;
    }

    // Next frame: the brightness swings between 0 and 1.
    public void update() {
        alpha += step;
        if (alpha > 1f || alpha < 0f) {
            step = -step;
            alpha = Math.max(0f, Math.min(1f, alpha));
        }
    }

    public void draw(Canvas canvas) {
        paint.setAlpha((int) (alpha * 255));
        canvas.drawCircle(x, y, size / 2, paint);
    }
}
