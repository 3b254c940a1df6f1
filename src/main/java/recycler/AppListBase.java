package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** The app's list adapters: a RecyclerView adapter over AppViewHolder; c() redraws the whole list. */
public abstract class AppListBase extends RecyclerView.Adapter<AppViewHolder> {
    public final void c() {
        notifyDataSetChanged();
    }
}
