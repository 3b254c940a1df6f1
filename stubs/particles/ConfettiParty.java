// Stand-in for the particle system of the Leonids library (com.plattysoft.leonids.ParticleSystem, not served):
// emit(View) throws a burst of pieces of one drawable out of a view's centre over the activity content. The
// app's stars.StarsTimerTask moves them every 50 ms; app.tarot.ui.MultiAnimatorListener kind 2 clears them away.
package particles;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import app.tarot.ui.MultiAnimatorListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import modifiers.RotationModifier;
import stars.StarsTimerTask;

public class ConfettiParty {
    public ViewGroup a; // parent the pieces are drawn over
    public View d; // drawing view, while pieces fly
    public final List<Piece> e = new ArrayList<>(); // spare pieces
    public final List<Piece> f = new ArrayList<>(); // flying pieces
    public long elapsed;
    public final List<RotationModifier> initializers = new ArrayList<>();
    private final Drawable drawable;
    private final int maxParticles;
    private final long timeToLive;
    private final float density;
    private final Random random = new Random();
    private float speedMin;
    private float speedMax;
    private float rotationSpeed;
    private long fadeOut;
    private float scaleMin = 1f;
    private float scaleMax = 1f;
    private Timer timer;

    public ConfettiParty(Activity activity, int maxParticles, Drawable drawable, long timeToLive, int parentViewId) {
        this.a = activity.findViewById(parentViewId);
        this.maxParticles = maxParticles;
        this.drawable = drawable;
        this.timeToLive = timeToLive;
        this.density = activity.getResources().getDisplayMetrics().density;
        for (int k = 0; k < maxParticles; k++) {
            e.add(new Piece());
        }
    }

    /**
     * This stub fixes 30 pieces and 3000 ms, which Leonids' constructors take as arguments.
     */
    public ConfettiParty(Activity activity, int drawableResId) {
        this(activity, 30, activity.getResources().getDrawable(drawableResId), 3000L, android.R.id.content);
    }

    // Speeds in dp per millisecond, in a random direction.
    public void setSpeedRange(float min, float max) {
        speedMin = min;
        speedMax = max;
    }

    // Degrees per second.
    public void setRotationSpeed(float speed) {
        rotationSpeed = speed;
    }

    // The pieces fade out over their last milliseconds.
    public void setFadeOut(long millis) {
        fadeOut = millis;
    }

    public void setScaleRange(float min, float max) {
        scaleMin = min;
        scaleMax = max;
    }

    /**
     * This stub fires every spare piece at once, like Leonids' oneShot, while Leonids' emit(View,
     * int) keeps emitting a given number of particles per second.
     */
    public void emit(View emitter) {
        int[] at = new int[2];
        int[] parentAt = new int[2];
        emitter.getLocationInWindow(at);
        a.getLocationInWindow(parentAt);
        float x = at[0] - parentAt[0] + emitter.getWidth() / 2f;
        float y = at[1] - parentAt[1] + emitter.getHeight() / 2f;
        synchronized (f) {
            f.clear();
            while (!e.isEmpty()) {
                Piece piece = e.remove(e.size() - 1);
                double direction = random.nextDouble() * 2 * Math.PI;
                float speed = (speedMin + random.nextFloat() * (speedMax - speedMin)) * density;
                piece.startX = x;
                piece.startY = y;
                piece.speedX = (float) (Math.cos(direction) * speed);
                piece.speedY = (float) (Math.sin(direction) * speed);
                piece.scale = Math.min(scaleMin, scaleMax) + random.nextFloat() * Math.abs(scaleMax - scaleMin);
                piece.startAngle = 0f;
                for (RotationModifier initializer : initializers) {
                    piece.startAngle = initializer.initialAngle(random);
                }
                piece.move(0, this);
                f.add(piece);
            }
        }
        d = new Field(a.getContext(), this);
        a.addView(d, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        elapsed = 0;
        timer = new Timer();
        timer.scheduleAtFixedRate(new StarsTimerTask(this), 0, 50);
        ValueAnimator life = ValueAnimator.ofInt(0, 1).setDuration(timeToLive);
        life.addListener(new MultiAnimatorListener(this, 2));
        life.start();
    }

    // Moves every piece to its place at the given time.
    public void onTick(long time) {
        View field = d;
        if (field == null || time > timeToLive) {
            timer.cancel();
            return;
        }
        synchronized (f) {
            for (Piece piece : f) {
                piece.move(time, this);
            }
        }
        field.postInvalidate();
    }

    public static final class Piece {
        float startX, startY, speedX, speedY, scale, startAngle;
        float x, y, angle;
        int alpha;

        void move(long time, ConfettiParty party) {
            x = startX + speedX * time;
            y = startY + speedY * time;
            angle = startAngle + party.rotationSpeed * time / 1000f;
            long left = party.timeToLive - time;
            alpha = left < party.fadeOut ? (int) (255 * left / party.fadeOut) : 255;
        }
    }

    static final class Field extends View {
        private final ConfettiParty party;

        Field(Context context, ConfettiParty party) {
            super(context);
            this.party = party;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Drawable drawable = party.drawable;
            int halfW = drawable.getIntrinsicWidth() / 2;
            int halfH = drawable.getIntrinsicHeight() / 2;
            synchronized (party.f) {
                for (Piece piece : party.f) {
                    canvas.save();
                    canvas.translate(piece.x, piece.y);
                    canvas.rotate(piece.angle);
                    canvas.scale(piece.scale, piece.scale);
                    drawable.setBounds(-halfW, -halfH, halfW, halfH);
                    drawable.setAlpha(piece.alpha);
                    drawable.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }
}
