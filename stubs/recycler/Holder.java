// Stands in for RecyclerView.ViewHolder under its renamed name.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
        super(itemView);
    }
}
