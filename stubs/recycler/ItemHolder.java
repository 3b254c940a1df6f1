// Stand-in for RecyclerView's ViewHolder as app.ui.animation.DispatchRunnable kind 16 uses it.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
