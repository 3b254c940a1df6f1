// Stands in for an R8-merged helper class: KeyEventDispatcher (f, g) and Random.nextInt(IntRange) (v).
package android.support.v4.media.session;

import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.KeyEventDispatcher;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import ranges.IntRange;

public final class a_2 {
    public static boolean f(View root, KeyEvent event) {
        return KeyEventDispatcher.dispatchBeforeHierarchy(root, event);
    }

    public static boolean g(KeyEventDispatcher.Component component, View root, Window.Callback callback, KeyEvent event) {
        return KeyEventDispatcher.dispatchKeyEvent(component, root, callback, event);
    }

    public static int v(IntRange range) {
        if (range.first > range.last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range.first + ".." + range.last);
        }
        return RandomKt.nextInt(Random.Default, new kotlin.ranges.IntRange(range.first, range.last));
    }
}
