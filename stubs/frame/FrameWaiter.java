// Stands in for Glide's FirstFrameWaiter: on the first drawn frame it posts the task that allows hardware bitmaps.
package frame;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import app.base.DelayedPostRunnable;

public class FrameWaiter implements ViewTreeObserver.OnDrawListener {
    public final State state;
    public final View view;

    public FrameWaiter(State state, View view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public void onDraw() {
        view.post(new DelayedPostRunnable(this, this, 27));
    }

    public static class State {
        public boolean firstFrameDrawn;
        public final List<Object> callbacks = new ArrayList<>();
    }
}
