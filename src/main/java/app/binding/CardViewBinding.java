package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** View binding of the card_view layout (the 50-card grid under its intro text). */
public final class CardViewBinding {
    public final RelativeLayout root;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final TextView button;

    public CardViewBinding(RelativeLayout root, TextView title, RecyclerView recyclerView, TextView button) {
        this.root = root;
        this.title = title;
        this.recyclerView = recyclerView;
        this.button = button;
    }
}
