// Stand-in for the meteorite entity of the animated-stars library (com.sofakingforever.stars): a head with a
// fading trail, moved by stars.StarsUpdater.
package meteors;

import android.graphics.Canvas;
import android.graphics.Paint;

import listeners.MeteoriteListener;

public class Meteorite {
    public int x;
    public int y;
    public final float speed;
    public final float tailLength;
    public final int color;
    public final int size;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final MeteoriteListener listener;
    public boolean finished;

    public Meteorite(int smallestWidth, int x, int y, int size, int color, MeteoriteListener listener) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.color = color;
        this.listener = listener;
        this.speed = smallestWidth / 60f;
        this.tailLength = smallestWidth / 4f;
        paint.setColor(color);
        paint.setStrokeWidth(size / 2f);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void draw(Canvas canvas) {
        canvas.drawLine(x, y, x + tailLength, y - tailLength, paint);
    }
}
