/*
 * Shows the deck list as tiles, each a TarotEntry with a title and an image. The tile equal to
 * MainActivity.chosenDeck gets a bordered background, and an entry with an empty key is shown as
 * the random choice with a fixed card-back image. A deck is drawn locked, with a visible badge and
 * a darkening filter, unless its reverse preference is set, its unlockType is 1 or 2, the user is
 * premium, or its key is empty.
 */
package adapter;

import app.tarot.ui.TarotEntry;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import galmevo.tarotspread.tarotanimals.MainActivity;
import galmevo.tarotspread.tarotanimals.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import recycler.AppListBase;
import recycler.AppViewHolder;

public final class DeckAdapter extends AppListBase {
    public Context context;
    public MainActivity activity;
    public ArrayList items;

    public DeckAdapter(Context context, MainActivity activity, ArrayList items) {
        this.context = context;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(AppViewHolder holder, int position) {
        var deckHolder = (DeckHolder) holder;

        var activity = this.activity;
        var items = this.items;
        var badge = deckHolder.badge;
        var title = deckHolder.title;

        var container = deckHolder.container;
        var image = deckHolder.image;


        try {
            // 3 is the code passed for deck tiles along with this adapter and the position.
            container.setOnClickListener(new CardClickListener(this, position, 3));



            // MainActivity.chosenDeck is compared by equals, and null-safely, against the entry at
            // this position.
            if (Intrinsics.areEqual(MainActivity.chosenDeck, items.get(position))) {
                container.setBackgroundResource(R.drawable.app_background_image_with_border);
            } else {
                // Clearing the background stops a recycled tile from keeping the border of the
                // chosen deck.
                container.setBackgroundDrawable(null);
            }

            // An empty key marks the random entry, which needs no image URL.
            if (Intrinsics.areEqual(((TarotEntry) items.get(position)).key, "")) {
                title.setText(activity.getString(R.string.random));


                image.setImageResource(R.drawable.app_back_side2);

            } else {
                title.setText((String) ((TarotEntry) items.get(position)).name);


                String image1 = ((TarotEntry) items.get(position)).imageUrl;
                Intrinsics.checkNotNull(image1);
                activity.loadImage(image1, image);
            }

            // Example: the key "moon" reads the preference "reversemoon"; a null or empty value
            // counts as not set.
            var isReversed = activity.getPreference("reverse" + ((TarotEntry) items.get(position)).key);

            
            // The locked look needs all five conditions at once, so any one of them failing gives
            // the normal look below.
            if ((isReversed == null || isReversed.length() == 0)
                    && ((TarotEntry) items.get(position)).unlockType != 1
                    && ((TarotEntry) items.get(position)).unlockType != 2
                     && !MainActivity.isPremium 

                    && !Intrinsics.areEqual(((TarotEntry) items.get(position)).key, "")) {
                // Show the badge and darken the image
                badge.setVisibility(View.VISIBLE);

                // Scales red, green and blue by 0.5 and leaves alpha unchanged; the return skips
                // the normal branch.
                var dimMatrix = new ColorMatrix(new float[]{0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
                image.setColorFilter(new ColorMatrixColorFilter(dimMatrix));
                return;
            }

            // Each successful bind sets both the badge visibility and a filter, so a recycled tile
            // never keeps another deck's locked look.
            badge.setVisibility(View.GONE);

            // Scales red, green and blue by 1.1 to brighten slightly; the filter clamps results at
            // 255.
            var brightMatrix = new ColorMatrix(new float[]{1.1f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.1f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.1f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f});
            image.setColorFilter(new ColorMatrixColorFilter(brightMatrix));

        } catch (Exception ignored) {
        }

    }

    /**
     * Inflates item_tarot_deck and fills all four holder fields, throwing if any id is missing.
     */
    @Override
    public final AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflated =  LayoutInflater.from(context).inflate(R.layout.item_tarot_deck, parent, false);

        View view = inflated;
        Intrinsics.checkNotNull(view);
        var deckHolder = new DeckHolder(view);


        var title = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
        deckHolder.title = (TextView) title;


        var image = view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(image, "findViewById(...)");
        deckHolder.image = (ImageView) image;


        var container = view.findViewById(R.id.container);
        Intrinsics.checkNotNullExpressionValue(container, "findViewById(...)");
        deckHolder.container = (LinearLayout) container;

        var badge = view.findViewById(R.id.badge);
        Intrinsics.checkNotNullExpressionValue(badge, "findViewById(...)");
        deckHolder.badge = (ImageView) badge;

        return deckHolder;
    }

}
