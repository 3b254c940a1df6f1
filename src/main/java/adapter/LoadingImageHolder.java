/*
 * Holds an image row with an overlay and a RotateLoading spinner; ImageLoadListener in mode 0
 * casts to it to stop the spinner.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;

import galmevo.tarotspread.tarotanimals.RotateLoading;

import recycler.AppViewHolder;

public final class LoadingImageHolder extends AppViewHolder {
    public View overlay;
    public ImageView image;
    public RotateLoading loader;
    public LoadingImageHolder(View itemView) {
        super(itemView);
    }
}
