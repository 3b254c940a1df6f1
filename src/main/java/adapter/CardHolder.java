/*
 * Holds the views of one card row, which CardAdapter assigns after construction; the constructor
 * only passes the root view up.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.AppViewHolder;

public final class CardHolder extends AppViewHolder {
    public View card, meaningView;
    public TextView title, description, count;
    public ImageView image;
    public CardHolder(View itemView) {
        super(itemView);
    }
}
