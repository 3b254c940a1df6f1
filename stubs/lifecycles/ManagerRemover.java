// Stands in for Glide's LifecycleRequestManagerRetriever listener: forgets the lifecycle's manager when it is destroyed.
package lifecycles;

import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashMap;

import app.support.Wrapper;

public final class ManagerRemover implements LifecycleListener {
    public final Wrapper retriever;
    public final Lifecycle lifecycle;

    public ManagerRemover(Wrapper retriever, Lifecycle lifecycle) {
        this.retriever = retriever;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        ((HashMap) retriever.storage).remove(lifecycle);
    }
}
