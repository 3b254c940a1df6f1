/*
 * Builds the starting state of one confetti particle from its location, color, size, shape and
 * acceleration. The size in dp is converted to pixels with the system display density, velocity
 * starts at zero, lifespan at 2000 and alpha at 255, and a random spin speed is drawn and scaled
 * by speedScale.
 */
package confetti;

import android.content.res.Resources;
import android.graphics.Paint;

import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import nl.dionsegijn.konfetti.models.Vector;

import kotlin.jvm.internal.Intrinsics;

public final class Particle {

    public final Vector location;

    public final int color;

    public final Shape shape;
    public long lifespan;

    public final boolean fadeOut;

    public final Vector velocity;

    public final Vector acceleration;

    public final float density;

    public final float mass;
    public final float sizePx;
    public final Paint paint;
    public float width;
    public final float speedFactor;
    public int alpha;
    public final float rotationSpeed;
    public float rotation;

    public Particle(Vector location, int color, Size size, Shape shape, boolean fadeOut, Vector acceleration, float speedScale) {
        Vector velocity = new Vector(0.0f, 0.0f);
        // A null size or shape throws before any field is set.
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(shape, "shape");
        this.location = location;
        this.color = color;
        this.shape = shape;
        this.lifespan = 2000L;
        this.fadeOut = fadeOut;
        this.velocity = velocity;
        this.acceleration = acceleration;
        Resources system = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
        float screenDensity = system.getDisplayMetrics().density;
        this.density = screenDensity;
        this.mass = 5.0f;
        float sizeDp = size.getSizeInDp();
        Resources systemResources = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(systemResources, "Resources.getSystem()");
        // Example: 16 dp at density 2 gives 32 px, and width starts at that value.
        this.sizePx = systemResources.getDisplayMetrics().density * sizeDp;
        this.paint = new Paint();
        this.width = this.sizePx;
        this.speedFactor = 60.0f;
        this.alpha = 255;
        // Example: density 2 gives baseSpeed 0.58, so rotationSpeed falls in [0.58, 2.32) before
        // speedScale.
        float baseSpeed = screenDensity * 0.29f;
        kotlin.random.Random randomSource = kotlin.random.Random.Default;
        // Random spin speed between one and four times the density-based minimum
        this.rotationSpeed = (kotlin.random.Random.Default.nextFloat() * (3 * baseSpeed) + baseSpeed) * speedScale;
        this.paint.setColor(color);
    }
}
