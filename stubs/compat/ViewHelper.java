// Stand-in for androidx.core's ViewCompat as app.ui.animation.DispatchRunnable reads it: its map of views.
package compat;

import java.util.WeakHashMap;

public class ViewHelper {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
