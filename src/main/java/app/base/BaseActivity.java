/*
 * Base activity that keeps its own LifecycleRegistry and sends key events through a helper before
 * normal dispatch. dispatchKeyEvent and dispatchKeyShortcutEvent first offer the event to a check
 * on the window's decor view, which can consume it. Otherwise regular key events go to a second
 * helper and shortcuts fall back to the platform. dispatchKeyEventDefault gives direct access to
 * the platform's key dispatch. Saving instance state first moves the registry to CREATED.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.K_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import compat.KeyEventComponent;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity extends Activity implements LifecycleOwner, KeyEventComponent {
    /**
     * Created with this activity as its owner; onSaveInstanceState sets it to CREATED.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // A true result consumes the event, so the second helper never sees it.
        if (android.support.v4.media.session.a_2.f(decorView, event)) {
            return true;
        }
        // The activity is passed both before and after the decor view, and the helper's result is
        // returned as the handled flag.
        return android.support.v4.media.session.a_2.g(this, decorView, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        if (android.support.v4.media.session.a_2.f(decorView, event)) {
            return true;
        }
        // Shortcuts that are not consumed above get the platform's default shortcut handling.
        return super.dispatchKeyShortcutEvent(event);
    }

    @Override
    public final boolean dispatchKeyEventDefault(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Calls super directly, skipping this class's override, so this path never re-enters the
        // helper routing above.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        K_2.b(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // The registry drops to CREATED before super saves state, so observers stop treating the
        // activity as started once state is saved.
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        super.onSaveInstanceState(outState);
    }
}
