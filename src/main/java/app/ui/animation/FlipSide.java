/*
 * Names the two sides a flip view can show.
 */
package app.ui.animation;

public enum FlipSide {
    FRONT_SIDE,
    BACK_SIDE;

    FlipSide() {
    }
}
