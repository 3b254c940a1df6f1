/*
 * Holds a deck tile's container, title, image and lock badge, which DeckAdapter assigns after
 * construction.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.AppViewHolder;

public final class DeckHolder extends AppViewHolder {
    public LinearLayout container;
    public TextView title;
    public ImageView image;
    public ImageView badge;
    public DeckHolder(View itemView) {
        super(itemView);
    }
}
