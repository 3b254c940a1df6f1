// Stands in for androidx.core KeyEventDispatcher.Component, whose superDispatchKeyEvent is named dispatchKeyEventDefault here.
package compat;

import android.view.KeyEvent;

import androidx.core.view.KeyEventDispatcher;

public interface KeyEventComponent extends KeyEventDispatcher.Component {
    boolean dispatchKeyEventDefault(KeyEvent event);

    @Override
    default boolean superDispatchKeyEvent(KeyEvent event) {
        return dispatchKeyEventDefault(event);
    }
}
