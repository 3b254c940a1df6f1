package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The app's list row holders. */
public class AppViewHolder extends RecyclerView.ViewHolder {
    public AppViewHolder(View itemView) {
        super(itemView);
    }
}
