// Stand-in for the snowflake of the android-snowfall library (com.jetradarmobile.snowfall): a white dot with a
// position and a speed; app.ui.animation.DispatchRunnable kind 18 moves it.
package snow;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

import recycler.SnowParams;

public class Flake {
    public final SnowParams params;
    public double positionX;
    public double positionY;
    public double speedX;
    public double speedY;
    public int size;
    public int alpha;
    public boolean recycleFalling = true;
    private final Random random = new Random();
    private Paint paint;

    public Flake(SnowParams params) {
        this.params = params;
        reset(null);
    }

    // A new size, speed and place: at the given height, or anywhere in the view when none is given.
    public void reset(Double positionY) {
        size = params.sizeMin + random.nextInt(params.sizeMax - params.sizeMin + 1);
        alpha = 150 + random.nextInt(106);
        double angle = Math.toRadians(random.nextInt(21) - 10);
        double speed = size / (double) params.sizeMax * 8 + 2;
        speedX = speed * Math.sin(angle);
        speedY = speed * Math.cos(angle);
        positionX = random.nextDouble() * params.parentWidth;
        this.positionY = positionY != null ? positionY : random.nextDouble() * params.parentHeight;
        getPaint().setAlpha(alpha);
    }

    public Paint getPaint() {
        if (paint == null) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
        }
        return paint;
    }

    public void draw(Canvas canvas) {
        canvas.drawCircle((float) positionX, (float) positionY, size / 2f, getPaint());
    }
}
