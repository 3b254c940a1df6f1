/*
 * Holds a title and an image view; its public fields stay null until assigned after construction.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.AppViewHolder;

public final class TitleIconHolder extends AppViewHolder {
    public TextView title;
    public ImageView image;
    public TitleIconHolder(View itemView) {
        super(itemView);
    }
}
