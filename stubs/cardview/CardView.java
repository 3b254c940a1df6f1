// Stands in for CardView's shadow-padding internals: k = shadow bounds, j = content padding, a = set the view's own padding.
package cardview;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public final Rect k = new Rect();
    public final Rect j = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public static void a(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
