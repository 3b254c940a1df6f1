/*
 * Shows wallpaper categories, each with the number of wallpapers in MainActivity.allWallpapers
 * that match its tag and with up to two preview images. The constructor picks the previews and
 * stores them in two static collections shared by every instance, so a title already stored is not
 * recomputed, and an image already used for one category is not offered to another.
 * onBindViewHolder reruns the same tag filter to count matches, then looks the previews up by
 * title. A tag of "all" matches every wallpaper, "sabbats" matches eight festival names or
 * "sabbats" itself, and any other tag matches as a case-sensitive substring of the wallpaper's
 * tags.
 */
package adapter;

import app.tarot.ui.Wallpaper;
import app.tarot.ui.WallpaperCategory;
import app.tarot.ui.WallpaperPanelClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import galmevo.tarotspread.tarotanimals.MainActivity;
import galmevo.tarotspread.tarotanimals.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import recycler.AppListBase;
import recycler.AppViewHolder;

public final class CategoryAdapter extends AppListBase {
    public final Context context;
    public final ArrayList categories;
    // names already used as previews, so that no image is shown for two categories
    public static final LinkedHashSet<String> shownNames = new LinkedHashSet<String>();
    // key = category title, value = up to two preview image URLs
    public static final LinkedHashMap<String, List<String>> previewsByCategory = new LinkedHashMap<String, List<String>>();
    /**
     * Works per title, so titles stored by an earlier adapter keep their old previews even if
     * allWallpapers has changed since.
     */
    public CategoryAdapter(Context context, MainActivity activity, ArrayList categories) {
        this.context = context;
        this.categories = categories;
        
        for(WallpaperCategory category: (Iterable<WallpaperCategory>) categories) {
            // A null title gets no entry, so onBindViewHolder later finds no previews for it.
            if (category.title == null) continue;
            if (previewsByCategory.containsKey(""+category.title)) {
                continue;
            }
            var filtered = new ArrayList<Wallpaper>();
            for (Wallpaper card : MainActivity.allWallpapers) {
                Object filter = category.tag;

                boolean match = Intrinsics.areEqual(filter, "all");
                if (!match) {
                    // For any tag other than "all", the tags of every wallpaper must be non-null,
                    // or checkNotNull throws.
                    String type = card.tags;
                    Intrinsics.checkNotNull(type);
                    if (Intrinsics.areEqual(filter, "sabbats")) {
                        match = StringsKt.contains(type, "samhain", false)
                                || StringsKt.contains(type, "yule", false)
                                || StringsKt.contains(type, "imbolc", false)
                                || StringsKt.contains(type, "ostara", false)
                                || StringsKt.contains(type, "beltane", false)
                                || StringsKt.contains(type, "litha", false)
                                || StringsKt.contains(type, "lammas", false)
                                || StringsKt.contains(type, "mabon", false)
                                || StringsKt.contains(type, "sabbats", false);
                    } else {
                        // ignoreCase is false: the tag "Moon" does not match the tags
                        // "moon,stars".
                        match = StringsKt.contains(type, category.tag, false);
                    }
                }

                if (match) {
                    filtered.add(card);
                }

            }
            // Example: if category A matches images x, y and z, and category B, built after it,
            // matches y, z and w, then A keeps [x, y] and B gets [z, w]. Names claimed earlier are
            // skipped, not counted.
            var names = new ArrayList<String>();
            for (Wallpaper card : filtered) {
                String name = card.img;
                if (CollectionsKt.contains(shownNames, name)) continue;
                // A null img is rejected only here, after the contains check, and throws.
                Intrinsics.checkNotNull(name);
                shownNames.add(name);
                names.add(name);
                if (names.size() == 2) break;
            }

            // Stored even when the list is empty, so the title counts as done for later adapters
            // too.
            previewsByCategory.put("" + category.title, names);
        }
    }
    @Override
    public final int getItemCount(){
        return categories.size();
    }
    /**
     * On every bind, the count is recomputed by scanning all wallpapers with the same filter the
     * constructor uses.
     */
    @Override
    public final void onBindViewHolder(AppViewHolder holder, int position){
        var categoryHolder = (CategoryHolder) holder;

        var categoriesItem = categories.get(position);
        Intrinsics.checkNotNullExpressionValue(categoriesItem, "get(...)");
        var category = (WallpaperCategory) categoriesItem;

        // A null title falls back to the position string, which has no stored previews, so both
        // images stay cleared.
        String key = category.title != null ? "" + category.title : String.valueOf(position);
        categoryHolder.title.setText(category.title);
        
        
        int countValue = 0;
        for (Wallpaper card : MainActivity.allWallpapers) {
            Object filter = category.tag;
             
            boolean match = Intrinsics.areEqual(filter, "all");
            if (!match) {
                String type = card.tags;
                Intrinsics.checkNotNull(type);
                if (Intrinsics.areEqual(filter, "sabbats")) {
                    match = StringsKt.contains(type, "samhain", false)
                            || StringsKt.contains(type, "yule", false)
                            || StringsKt.contains(type, "imbolc", false)
                            || StringsKt.contains(type, "ostara", false)
                            || StringsKt.contains(type, "beltane", false)
                            || StringsKt.contains(type, "litha", false)
                            || StringsKt.contains(type, "lammas", false)
                            || StringsKt.contains(type, "mabon", false)
                            || StringsKt.contains(type, "sabbats", false);
                } else {
                    match = StringsKt.contains(type, category.tag, false);
                }
            }
            
            
            if (match) {
                // A negative total after the increment means the int wrapped past
                // Integer.MAX_VALUE.
                countValue = (int) (countValue + 1);
                if (countValue < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        
        
        
        // Example: 12 matches give "12 " followed by the R.string.medias text.
        categoryHolder.count.setText(countValue + " " + context.getString(R.string.medias));
        List<String> previewList = previewsByCategory.get(key);

        if(previewList == null) {
            previewList = CollectionsKt.emptyList();
        }
        // Clearing both views first keeps a recycled holder from showing another category's images
        // when this one has fewer than two previews.
        Glide.with(context).clear(categoryHolder.image);
        Glide.with(context).clear(categoryHolder.secondImage);
        if (!previewList.isEmpty()) {
            // Both previews are requested at 200 by 400.
            Glide.with(context)
                    .load(previewList.get(0))
                    .clone()
                    .apply(new RequestOptions()
                            .override(200,400))
                    .into(categoryHolder.image);

        }
        if (previewList.size() > 1) {
            Glide.with(context)
                    .load((String) previewList.get(1))
                    .clone()
                    .apply(new RequestOptions()
                            .override(200,400))
                    .into(categoryHolder.secondImage);
        }
        
        // 3 is the code passed with the category for this click.
        categoryHolder.container.setOnClickListener(new WallpaperPanelClickListener(category,3));
    }

    /**
     * Ignores viewType; every row uses item_spread_history_category, whose views CategoryHolder
     * looks up itself.
     */
    @Override
    public final AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        var inflated = LayoutInflater.from(context)
                .inflate(R.layout.item_spread_history_category, parent, false);

        var view = inflated;
        Intrinsics.checkNotNull(view);
        return new CategoryHolder(view);
    }
}
