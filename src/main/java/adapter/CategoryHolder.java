/*
 * Caches the title, the count, two image views and the card container of a category row, looking
 * each one up once when the holder is built.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galmevo.tarotspread.tarotanimals.R;

import kotlin.jvm.internal.Intrinsics;

import recycler.AppViewHolder;

public final class CategoryHolder extends AppViewHolder {
    public final TextView title;
    public final TextView count;
    public final ImageView image;
    public final ImageView secondImage;
    public final LinearLayout container;
    /**
     * checkNotNullExpressionValue throws NullPointerException when the row layout lacks an id, and
     * R.id.card must be a LinearLayout or the cast throws, so layout mismatches show up when the
     * holder is created.
     */
    public CategoryHolder(View view) {
        super(view);

        var title = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        this.title = (TextView) title;


        var count = view.findViewById(R.id.count);
        Intrinsics.checkNotNullExpressionValue(count, "findViewById(...)");
        this.count = (TextView) count;


        var image = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(image, "findViewById(...)");
        this.image = (ImageView) image;

        var image1 = view.findViewById(R.id.image1);
        Intrinsics.checkNotNullExpressionValue(image1, "findViewById(...)");
        this.secondImage = (ImageView) image1;


        var container = view.findViewById(R.id.card);
        Intrinsics.checkNotNullExpressionValue(container, "findViewById(...)");
        this.container = (LinearLayout) container;

    }
}
