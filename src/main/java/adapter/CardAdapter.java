/*
 * Binds list rows in one of two layouts chosen once at construction: the three-argument
 * constructor sets mode 0 for tarot card rows built from ItemInfo items, and the no-argument one
 * sets mode 1 for thumbnail rows built from AppInfo items. onCreateViewHolder inflates the layout
 * for the mode and stores its child views in a CardHolder or ThumbnailHolder, and onBindViewHolder
 * casts the holder back to that same type, so both methods must see the same mode. Card rows show
 * a title, text, a view count and a Glide-loaded image. Thumbnail rows prefer a bundled drawable
 * and fall back to an icon URL.
 */
package adapter;

import apps.AppInfo;
import app.tarot.ui.ItemInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import galmevo.tarotspread.tarotanimals.MainActivity;
import galmevo.tarotspread.tarotanimals.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import recycler.AppListBase;
import recycler.AppViewHolder;

public final class CardAdapter extends AppListBase {
    /**
     * 0 selects card rows; any other value takes the thumbnail branch in every switch.
     */
    public final int mode;
    public Context context;
    public MainActivity activity;
    public ArrayList items;
    /**
     * Leaves context, activity and items unassigned, yet the thumbnail branches read context and
     * items, so these public fields must be set before the list is shown.
     */
    public CardAdapter() {
        mode = 1;
    }
    public CardAdapter(Context context, MainActivity app, ArrayList item){
        mode = 0;
        this.context = context;
        this.activity = app;
        this.items = item;
    }
    /**
     * Both modes return the size of items.
     */
    @Override
    public final int getItemCount() {
        switch(mode) {
            case 0: return items.size();
            default:
                return items.size();
        }
    }
    
    
    /**
     * In mode 0 the ItemInfo cast sits outside any try, so a wrong item type throws. In the
     * thumbnail branch every step is wrapped, so a failure only leaves that row partly bound.
     */
    @Override
    public final void onBindViewHolder(AppViewHolder holder, int position) {
        switch(mode) {
            case 0:
                var cardHolder = (CardHolder) holder;
                var context = this.context;
                var meaningView = cardHolder.meaningView;
                var count = cardHolder.count;
                var description = cardHolder.description;
                var title =  cardHolder.title;
                var item = this.items;
                
                var cardItem = (ItemInfo) item.get(position);
                title.setText(cardItem.title);
                try {
                    var itemObj = (ItemInfo) item.get(position);
                    Intrinsics.checkNotNull(itemObj.content);
                    // substring(0, 20) throws when content has fewer than 20 characters, and the
                    // empty catch then leaves the old text. Further down, any non-empty content is
                    // set in full over this preview.
                    String preview = itemObj.content.substring(0, 20);
                    Intrinsics.checkNotNullExpressionValue(preview, "substring(...)");
                    description.setText(preview);

                } catch (Exception ignored) {
                
                }
                // voice is only tested for emptiness: non-empty shows meaningView and empty hides
                // it, while null throws from checkNotNull outside any try.
                String note = cardItem.voice;
                Intrinsics.checkNotNull(note);
                if (note.length() > 0) {
                    meaningView.setVisibility(View.VISIBLE);
                } else {
                    meaningView.setVisibility(View.GONE);
                }

                // A count of -1 means there is no count to show.
                if (cardItem.count == -1) {
                    count.setVisibility(View.GONE);
                } else {
                    count.setVisibility(View.VISIBLE);

                    // Example: a count of 1 gives convertHits(1), a space and the R.string.view
                    // text, while a count of 5 uses convertHits(5) with R.string.views.
                    count.setText(new StringBuilder()
                            .append(activity.convertHits(cardItem.count))
                            .append(' ')
                            .append(context.getString(cardItem.count == 1 ? R.string.view : R.string.views))
                            .toString());
                }
                // Non-empty content is shown in full, empty content hides the description, and
                // null throws from checkNotNull.
                var desc = cardItem.content;
                Intrinsics.checkNotNull(desc);
                if (desc.length() > 0) {
                    description.setVisibility(View.VISIBLE);

                    description.setText(cardItem.content);
                } else {
                    description.setVisibility(View.GONE);
                }
                 
                // Requests a 300 by 300 decode, centre-cropped to fill the card image.
                Glide.with(context)
                        .load(cardItem.imageUrl)
                        .apply(new RequestOptions()
                                .override(300, 300))
                        .centerCrop()
                        .into(cardHolder.image);
                // A new listener is built on each bind so it carries this row's current position;
                // card rows pass 0, and thumbnails pass 2.
                cardHolder.card.setOnClickListener(new CardClickListener(this,position,0));
                
                return;
            default:
                // Runs inside a try, so a non-AppInfo item or a missing field silently skips the
                // rest of this row.
                var thumbHolder = (ThumbnailHolder) holder;
                var item1 = this.items;
                var context2 = this.context;
                var image = thumbHolder.image;
                try {
                    thumbHolder.title.setText(((AppInfo) item1.get(position)).name);
                    try {
                        String resourceName = ((AppInfo) item1.get(position)).resourceName;
                        Intrinsics.checkNotNull(resourceName);
                        // Drawable name is the resource name without its file extension
                        var resID = context2.getResources().getIdentifier(
                                (String)  StringsKt.split(resourceName,
                                        new String[]{"."}, false, 0).get(0),
                                "drawable",
                                context2.getApplicationInfo().packageName);

                        // getIdentifier returns 0 when no drawable has that name, and
                        // getDrawable(0) then throws Resources.NotFoundException, which routes to
                        // the URL fallback. Example: "moon.png" splits on "." to "moon", and
                        // "a.b.png" yields only "a".
                        image.setImageDrawable(context2.getResources().getDrawable(resID));

                        
                    } catch (Exception e) {
                        // No bundled drawable: load the icon from its URL instead
                        String iconUrl = ((AppInfo) item1.get(position)).iconUrl;
                        // A null iconUrl throws here and escapes to the outer catch, which leaves
                        // the image without a click listener.
                        Intrinsics.checkNotNull(iconUrl);
                        // Loads at 150 by 150 with dontAnimate, so the icon appears without a
                        // transition.
                        Glide.with(context2)
                                .load(iconUrl)
                                .centerCrop()
                                .fitCenter()
                                .centerInside()
                                .apply(new RequestOptions()
                                        .override(150, 150))
                                .dontAnimate()
                                .into(image);
                        
                    }
                    
                    // Reached only when neither the title nor the image setup threw out to the
                    // outer catch.
                    image.setOnClickListener(new CardClickListener(this,position,2));
                } catch (Exception ignored) {
                }
        }
    }


    /**
     * Picks the layout from mode and ignores viewType. Each lookup is checked with
     * checkNotNullExpressionValue, so a layout missing one of the ids fails here at creation
     * rather than later during binding.
     */
    @Override
    public final AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(mode) {
            case 0:
                var holders = LayoutInflater.from(context)
                        .inflate(R.layout.item_tarot_card_index, parent, false);



                
                View itemViews = holders;
                Intrinsics.checkNotNull(itemViews);
              var  holder = new CardHolder(itemViews);

                var titleView = itemViews.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
                holder.title = (TextView) titleView;

                var description = itemViews.findViewById(R.id.description);
                Intrinsics.checkNotNullExpressionValue(description, "findViewById(...)");
                holder.description = (TextView) description;

                var imageView = itemViews.findViewById(R.id.cardImage);
                Intrinsics.checkNotNullExpressionValue(imageView, "findViewById(...)");
                holder.image = (ImageView) imageView;

                var cardView = itemViews.findViewById(R.id.card);
                Intrinsics.checkNotNullExpressionValue(cardView, "findViewById(...)");
                // card and meaningView are kept as plain View, so the layout may use any view type
                // for them.
                holder.card = cardView;
                
                var countView = itemViews.findViewById(R.id.count);
                Intrinsics.checkNotNullExpressionValue(countView, "findViewById(...)");
                holder.count = (TextView) countView;
                
                var meaningViews = itemViews.findViewById(R.id.meaningView);
                Intrinsics.checkNotNullExpressionValue(meaningViews, "findViewById(...)");
                holder.meaningView = meaningViews;
                return holder;
            default:
                // Thumbnail rows need only the title and thumbnail ids from item_thumbnail.
                var holder2 =  LayoutInflater.from(context)
                        .inflate(R.layout.item_thumbnail,parent,false);
                
                var view3 = holder2;
                Intrinsics.checkNotNull(view3);
                ThumbnailHolder thumbnailHolder = new ThumbnailHolder(view3);

                var title2 = view3.findViewById(R.id.title);
                Intrinsics.checkNotNullExpressionValue(title2, "findViewById(...)");
                thumbnailHolder.title = (TextView) title2;

                var image2 = view3.findViewById(R.id.thumbnail);
                Intrinsics.checkNotNullExpressionValue(image2, "findViewById(...)");
                thumbnailHolder.image = (ImageView) image2;
                
                return thumbnailHolder;
             
        
        }
        
    }
    
}
