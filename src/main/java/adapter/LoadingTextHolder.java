/*
 * Holds an image, an overlay, a text label and a RotateLoading spinner; ImageLoadListener casts to
 * it in every mode other than 0 to stop the spinner.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import galmevo.tarotspread.tarotanimals.RotateLoading;

import recycler.AppViewHolder;

public final class LoadingTextHolder extends AppViewHolder {
    public ImageView image;
    public View overlay;
    public TextView label;
    public RotateLoading loader;
    public LoadingTextHolder(View v) {
        super(v);
    }
}
