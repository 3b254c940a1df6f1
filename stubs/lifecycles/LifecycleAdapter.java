// Stands in for Glide's LifecycleLifecycle: passes an androidx Lifecycle's start, stop and destroy on to Glide listeners.
package lifecycles;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;
import java.util.Set;

public final class LifecycleAdapter implements com.bumptech.glide.manager.Lifecycle, LifecycleEventObserver {
    public final Lifecycle lifecycle;
    private final Set<LifecycleListener> listeners = new HashSet<>();

    public LifecycleAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public void addListener(LifecycleListener listener) {
        listeners.add(listener);
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (state.isAtLeast(Lifecycle.State.STARTED)) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        for (LifecycleListener listener : new HashSet<>(listeners)) {
            if (event == Lifecycle.Event.ON_START) {
                listener.onStart();
            } else if (event == Lifecycle.Event.ON_STOP) {
                listener.onStop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // The stub stays registered as an observer after destroy; Glide's version removes
                // itself from the lifecycle.
                listener.onDestroy();
            }
        }
    }
}
