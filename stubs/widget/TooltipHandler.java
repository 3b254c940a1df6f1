// Stands in for appcompat's TooltipCompatHandler: shows the anchor's tooltip text on a long click.
package widget;

import android.view.View;
import android.widget.Toast;

/**
 * Shows the text as a short Toast on long click only, where appcompat shows a popup beside the
 * anchor and also reacts to hover.
 */
public final class TooltipHandler implements View.OnLongClickListener {
    public static TooltipHandler pendingHandler;
    public static TooltipHandler activeHandler;
    public final View anchor;
    public final CharSequence text;
    private Toast toast;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor;
        this.text = text;
        anchor.setOnLongClickListener(this);
    }

    public static void setPendingHandler(TooltipHandler handler) {
        pendingHandler = handler;
    }

    @Override
    public boolean onLongClick(View view) {
        if (activeHandler != null) {
            activeHandler.hide();
        }
        activeHandler = this;
        toast = Toast.makeText(anchor.getContext(), text, Toast.LENGTH_SHORT);
        toast.show();
        return true;
    }

    public void hide() {
        if (toast != null) {
            toast.cancel();
        }
        if (activeHandler == this) {
            activeHandler = null;
        }
    }
}
