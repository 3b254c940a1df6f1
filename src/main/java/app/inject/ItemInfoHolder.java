/*
 * Wraps one object and returns it from get. obtain builds that object as an accessibility
 * CollectionItemInfo from grid coordinates, while the no-argument constructor uses a fresh plain
 * Object.
 */
package app.inject;

import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import callback.MainThreadCallback;

public final class ItemInfoHolder implements Provider {
  public final Object info;

  public static ItemInfoHolder sharedInstance = null;

  public ItemInfoHolder(Object collectionItemInfo) {
    info = collectionItemInfo;
  }

  // Acquires and releases the monitor of the held object.
  public void lockInfo() {
    synchronized (info) {
      return;
    }
  }

  @Override
  public Object get() {
    return info;
  }

  public static ItemInfoHolder obtain(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
    // selected becomes the platform call's last argument and heading is false; obtain(true, 2, 1,
    // 0, 1) describes a selected cell in row 2, column 0, spanning one row and one column.
    Object info = AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected);
    return new ItemInfoHolder(info) ;
  }

  public ItemInfoHolder() {
    info = new Object();
    Handler handler = new Handler(Looper.getMainLooper(), new MainThreadCallback(this, 0));
  }
}
