/*
 * A callback with a single no-argument method, onComplete.
 */
package app.tarot.ui;

public interface ActionCallback {
    void onComplete();
}
