// Stand-in for the weak reference to an active resource in Glide's ActiveResources, as
// app.ui.animation.DispatchRunnable kind 10 uses it: it remembers its key.
package refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class TrackedReference extends WeakReference<Object> {
    public final Object key;

    public TrackedReference(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
