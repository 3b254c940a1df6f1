/*
 * Holds the title and image views that CardAdapter's thumbnail mode assigns and binds.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.AppViewHolder;

public final class ThumbnailHolder extends AppViewHolder {
    public TextView title;
    public ImageView image;
    public ThumbnailHolder(View v) {
        super(v);
    }
}
