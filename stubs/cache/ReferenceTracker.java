// Stand-in for Glide's ActiveResources as app.ui.animation.DispatchRunnable kind 10 uses it: resources in use,
// each forgotten once the garbage collector clears its reference.
package cache;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

import refs.TrackedReference;

public class ReferenceTracker {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Map<Object, TrackedReference> active = new HashMap<>();

    public synchronized void activate(Object key, Object resource) {
        active.put(key, new TrackedReference(key, resource, queue));
    }

    public synchronized void cleanup(TrackedReference reference) {
        if (active.get(reference.key) == reference) {
            active.remove(reference.key);
        }
    }
}
