// Stands in for Glide's manager.LifecycleListener (start / stop).
package callbacks;

public interface StartStopCallback {
    void onStart();

    void onStop();
}
