/*
 * Holds the default settings for one confetti emitter tied to a KonfettiView: a single color, a
 * single size, square shapes, no fade-out and gravity with a small positive y component. Both
 * random helpers wrap one shared Random, so their draws come from the same sequence.
 */
package confetti;

import java.util.Random;

import nl.dionsegijn.konfetti.models.ConfettiConfig;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;
import nl.dionsegijn.konfetti.models.Vector;

import nl.dionsegijn.konfetti.KonfettiView;

import nl.dionsegijn.konfetti.emitters.RenderSystem;

import sampling.RandomDoubles;
import sampling.RandomFloats;

public final class ConfettiEmitter {

    public final RandomFloats randomFloats;

    public final RandomDoubles randomDoubles;

    public int[] colors;
    public Size[] sizes;

    public Shape[] shapes;

    public final ConfettiConfig config;

    public final Vector gravity;

    public final KonfettiView konfettiView;
    public RenderSystem renderer;

    public ConfettiEmitter(KonfettiView konfettiView) {
        this.konfettiView = konfettiView;
        Random random = new Random();
        this.randomFloats = new RandomFloats(random);
        this.randomDoubles = new RandomDoubles(random);
        // Each array starts with one entry and stays public and mutable, so callers can replace
        // the defaults.
        this.colors = new int[]{-65536};
        this.sizes = new Size[]{new Size(16, 5.0f)};
        this.shapes = new Shape[]{Shape.Square.INSTANCE};
        ConfettiConfig emitterConfig = new ConfettiConfig();
        emitterConfig.setFadeOut(false);
        this.config = emitterConfig;
        this.gravity = new Vector(0.0f, 0.01f);
    }
}
