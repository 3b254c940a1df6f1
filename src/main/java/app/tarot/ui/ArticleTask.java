/*
 * Packs many unrelated jobs into one Runnable: the kind chosen at construction picks a switch
 * branch, which casts myActivity and payload to the types that branch expects. Branches apply or
 * retry article loads and parse the startup configuration into MainActivity's static lists. Others
 * fetch one article in another language, hide the loading screen, record a menu response, deliver
 * a font, finish a job, start loaders once and copy a product price to registered activities. A
 * kind paired with the wrong argument types fails with a ClassCastException at the cast.
 */
package app.tarot.ui;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.content.res.ResourcesCompat;

import adapter.LoadingImageHolder;
import adapter.LoadingTextHolder;

import app.binding.ReadingLayoutBinding;
import galmevo.tarotspread.tarotanimals.Article;
import galmevo.tarotspread.tarotanimals.MainActivity;
import galmevo.tarotspread.tarotanimals.MenuFragment;
import billing.ResponseEntry;
import billing.ResponseField;
import billing.ResponseMedia;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import network.RequestThread;
import service.PairHolder;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ArticleTask implements Runnable {
    /**
     * Selects the branch in run(); any value other than 0 to 10 falls to the default branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * Holds the first constructor argument; each branch casts it to its own type, such as an
     * Article, a Ref holder, a RequestThread or a JobService.
     */
    public final Object myActivity;

    /**
     * The first argument becomes the cast target and the second the payload, for example
     * (BooleanRef, MainActivity) for kind 4 or (JobService, JobParameters) for kind 7.
     */
    public ArticleTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.myActivity = obj;
        this.payload = obj2;
    }

    /**
     * Shortcut for kind 1: the counter becomes the payload and the article the target, the reverse
     * of the argument order here.
     */
    public ArticleTask(Ref.IntRef counterBox, Article article) {
        this.kind = 1;
        this.payload = counterBox;
        this.myActivity = article;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int index = 0;
        Object payload = this.payload;
        Object target = this.myActivity;
        switch (kind) {
            case 0: {
                Article article = (Article) target;
                String text = (String) payload;
                try {
                    // Any exception from applyResponse is swallowed and the task just ends.
                    article.applyResponse(text);
                } catch (Exception e) {
                }
                return;
            }
            case 1: {
                Ref.IntRef counter = (Ref.IntRef) payload;
                Article article = (Article) target;
                try {
                    // The counter is bumped before retryLoad runs and is shared by reference, so
                    // the increment persists across attempts; a counter starting at 0 reaches
                    // retryLoad as 1.
                    counter.element++;
                    Article.retryLoad(counter, article);
                } catch (Exception e) {
                }
                return;
            }
            case 2: {
                MainActivity activity = (MainActivity) target;
                RequestThread request = (RequestThread) payload;
                ArrayList reverses = MainActivity.savedItems;
                ArrayList categories = MainActivity.wallpaperCategories;
                try {
                    String response = request.response;
                    try {
                        // The whole body is URL-decoded before JSON parsing; if decoding is
                        // unsupported the raw text is parsed as is.
                        response = URLDecoder.decode(response, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                    }
                    JSONObject object = new JSONObject(response);
                    // These intervals arrive in seconds and are stored in milliseconds, e.g.
                    // maxmin 30 becomes 30000; adfreq is stored as sent.
                    MainActivity.maxMinMillis = object.getInt("maxmin") * 1000;
                    MainActivity.minTimeBetweenAds = object.getInt("minTimeBetweenAds") * 1000;
                    MainActivity.adFrequency = object.getInt("adfreq");
                    JSONArray articleArray = object.getJSONArray("articles");
                    int articleCount = articleArray.length();
                    // Each article becomes an ItemInfo appended to MainActivity.articles without
                    // clearing the list first; a missing key in any object throws and goes to the
                    // retry at the end.
                    for (int n = 0; n < articleCount; n++) {
                        JSONObject json = articleArray.getJSONObject(n);
                        String id = json.getString("id");
                        String img = json.getString("img");
                        String title = json.getString("title");
                        int views = json.getInt("views");
                        String content = json.getString("content");
                        String voice = json.getString("voice");
                        ItemInfo item = new ItemInfo(id, title, img, 496);
                        item.count = views;
                        item.content = content;
                        item.voice = voice;
                        MainActivity.articles.add(item);
                    }
                    JSONArray categoryArray = object.getJSONArray("wallpapers_categ");
                    int categoryCount = categoryArray.length();
                    for (int n = 0; n < categoryCount; n++) {
                        JSONObject json = categoryArray.getJSONObject(n);
                        WallpaperCategory category = new WallpaperCategory();
                        category.title = "";
                        category.tag = "";
                        // getString throws if id is absent, so every category needs one even
                        // though only tag and title are stored.
                        json.getString("id");
                        category.tag = json.getString("tag");
                        category.title = json.getString("title");
                        categories.add(category);
                    }
                    // Move the category matching the preferred tag to the second position.
                    int size = categories.size();
                    // position ends as the index of the first category whose tag equals
                    // MainActivity.deckName, or -1 if none does, because it only advances on a
                    // mismatch; tags [a, b, c, deck] give 3.
                    int position = 0;
                    int cursor = 0;
                    while (true) {
                        if (cursor >= size) {
                            position = -1;
                            break;
                        }
                        Object o = categories.get(cursor);
                        cursor++;
                        if (Intrinsics.areEqual(((WallpaperCategory) o).tag, MainActivity.deckName)) {
                            break;
                        }
                        position++;
                    }
                    // Continuing the example, removing index 3 and inserting at 1 gives [a, deck,
                    // b, c]. A match at 0 is also moved to 1, while a match already at 1 or no
                    // match leaves the order as it is.
                    if (position != -1 && position != 1) {
                        Object o = categories.remove(position);
                        Intrinsics.checkNotNullExpressionValue(o, "removeAt(...)");
                        categories.add(1, (WallpaperCategory) o);
                    }
                    JSONArray reverseArray = object.getJSONArray("reverse");
                    int reverseCount = reverseArray.length();
                    for (int n = 0; n < reverseCount; n++) {
                        // Entries from "reverse" are built with TarotEntry(15) and appended in
                        // server order; a TarotEntry(12) is then inserted in front of them all.
                        TarotEntry item = new TarotEntry(15);
                        item.key = reverseArray.getJSONObject(n).getString("id");
                        item.name = reverseArray.getJSONObject(n).getString("name");
                        item.imageUrl = reverseArray.getJSONObject(n).getString("img");
                        item.unlockType = reverseArray.getJSONObject(n).getInt("availability");
                        reverses.add(item);
                    }
                    reverses.add(0, new TarotEntry(12));
                    String selected = activity.getPreference("sel_rev");
                    // With no saved sel_rev preference, the selection falls back to the key of the
                    // first entry whose key equals ""; checkNotNull throws if none does, which
                    // lands in the retry below.
                    if (selected == null) {
                        int count = reverses.size();
                        int next = 0;
                        Object o;
                        do {
                            if (next >= count) {
                                o = null;
                                break;
                            }
                            o = reverses.get(next);
                            next++;
                        } while (!Intrinsics.areEqual(((TarotEntry) o).key, ""));
                        Intrinsics.checkNotNull(o);
                        selected = ((TarotEntry) o).key;
                    }
                    Function1 picker = MainActivity.selectionListener;
                    // The selection is only passed on when a selectionListener is registered.
                    if (picker != null) {
                        Intrinsics.checkNotNull(selected);
                        picker.invoke(selected);
                    }
                    JSONArray wallpaperArray = object.getJSONArray("wallpapers");
                    int wallpaperCount = wallpaperArray.length();
                    for (int n = 0; n < wallpaperCount; n++) {
                        JSONObject json = wallpaperArray.getJSONObject(n);
                        Wallpaper wallpaper = new Wallpaper();
                        wallpaper.id = json.getString("id");
                        wallpaper.tags = json.getString("tags");
                        wallpaper.img = json.getString("img");
                        wallpaper.hd = json.getString("hd");
                        MainActivity.allWallpapers.add(wallpaper);
                    }
                    Runnable listener = MainActivity.loadListener;
                    // loadListener runs last, after every list has been filled, so whatever it
                    // starts sees the complete data.
                    if (listener != null) {
                        listener.run();
                    }
                    return;
                } catch (Exception e) {
                    // On any failure, a UiTask with code 2 is posted on a new Handler after 5000
                    // ms; entries appended before the failure stay in the static lists.
                    new Handler().postDelayed(new UiTask(activity, 2), 5000L);
                }
                return;
            }
            case 3: {
                Ref.ObjectRef language = (Ref.ObjectRef) target;
                MainActivity activity = (MainActivity) payload;
                // POSTs the current article's id and the language held in the ObjectRef;
                // MainActivity.currentArticle must be non-null or checkNotNull throws.
                String[] keys = {"id", "lang"};
                Object[] values = new String[2];
                ItemInfo current = MainActivity.currentArticle;
                Intrinsics.checkNotNull(current);
                values[0] = current.id;
                values[1] = language.element;
                RequestThread request = new RequestThread("https://app-server.example/wicca/getArticleById.php", "POST",
                        keys, (String[]) values);
                request.start();
                // Spins until the request thread ends so response is complete before it is read;
                // the thread running this task is held up meanwhile.
                while (request.isAlive()) {
                }
                String response = request.response;
                // An empty response posts nothing to the UI thread.
                if (!Intrinsics.areEqual(response, "")) {
                    try {
                        JSONArray array = new JSONArray(response);
                        int length = array.length();
                        // Every array element overwrites the same currentArticle fields, so with
                        // several elements the last one wins, and a UiTask with code 4 is posted
                        // once per element.
                        for (; index < length; index++) {
                            current = MainActivity.currentArticle;
                            Intrinsics.checkNotNull(current);
                            current.id = array.getJSONObject(index).getString("id");
                            current = MainActivity.currentArticle;
                            Intrinsics.checkNotNull(current);
                            String title = array.getJSONObject(index).getString("title");
                            try {
                                // Title and content arrive URL-encoded and are decoded; the other
                                // fields are stored as received.
                                title = URLDecoder.decode(title, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                            }
                            current.title = title;
                            current = MainActivity.currentArticle;
                            Intrinsics.checkNotNull(current);
                            String content = array.getJSONObject(index).getString("content");
                            try {
                                content = URLDecoder.decode(content, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                            }
                            current.content = content;
                            current = MainActivity.currentArticle;
                            Intrinsics.checkNotNull(current);
                            current.imageUrl = array.getJSONObject(index).getString("img");
                            current = MainActivity.currentArticle;
                            Intrinsics.checkNotNull(current);
                            String music = array.getJSONObject(index).getString("music");
                            Intrinsics.checkNotNullExpressionValue(music, "getString(...)");
                            current.musicUrl = music;
                            current = MainActivity.currentArticle;
                            Intrinsics.checkNotNull(current);
                            current.voice = array.getJSONObject(index).getString("voice");
                            current = MainActivity.currentArticle;
                            Intrinsics.checkNotNull(current);
                            String musicVolume = array.getJSONObject(index).getString("musicvol");
                            Intrinsics.checkNotNullExpressionValue(musicVolume, "getString(...)");
                            // Volumes arrive as percentages and are divided by 100, e.g. "80"
                            // becomes 0.8; a non-numeric value throws NumberFormatException and
                            // posts code 5.
                            current.musicVolume = Float.parseFloat(musicVolume) / 100.0F;
                            current = MainActivity.currentArticle;
                            Intrinsics.checkNotNull(current);
                            String voiceVolume = array.getJSONObject(index).getString("voicevol");
                            Intrinsics.checkNotNullExpressionValue(voiceVolume, "getString(...)");
                            current.voiceVolume = Float.parseFloat(voiceVolume) / 100.0F;
                            activity.runOnUiThread(new UiTask(activity, 4));
                        }
                    } catch (Exception e) {
                        activity.runOnUiThread(new UiTask(activity, 5));
                    }
                    // Code 6 is posted after the loop whether or not code 5 was posted.
                    activity.runOnUiThread(new UiTask(activity, 6));
                }
                return;
            }
            case 4: {
                Ref.BooleanRef done = (Ref.BooleanRef) target;
                MainActivity activity = (MainActivity) payload;
                // The shared flag lets this run at most once per BooleanRef: it shows the main
                // menu, then hides the loading view (8 is View.GONE).
                if (!done.element) {
                    done.element = true;
                    MainActivity.showMainMenu(activity);
                    ReadingLayoutBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.loadingView.setVisibility(8);
                }
                return;
            }
            case 5: {
                RequestThread request = (RequestThread) target;
                MenuFragment fragment = (MenuFragment) payload;
                String response = request.response;
                try {
                    // A null response fails checkNotNull and, like any exception from
                    // showResponse, stores "error" in lastResponse instead of the response.
                    Intrinsics.checkNotNull(response);
                    fragment.showResponse(response);
                    MenuFragment.lastResponse = response;
                } catch (Exception e) {
                    MenuFragment.lastResponse = "error";
                }
                return;
            }
            case 6:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) payload);
                return;
            case 7: {
                JobService service = (JobService) target;
                JobParameters parameters = (JobParameters) payload;
                // false tells the JobScheduler not to reschedule this job.
                service.jobFinished(parameters, false);
                return;
            }
            case 8: {
                Ref.BooleanRef done = (Ref.BooleanRef) target;
                LoadingImageHolder owner = (LoadingImageHolder) payload;
                // The flag makes the loader start only once per BooleanRef, however often this
                // runs.
                if (!done.element) {
                    owner.loader.start();
                    done.element = true;
                }
                return;
            }
            case 9: {
                Ref.BooleanRef done = (Ref.BooleanRef) target;
                LoadingTextHolder owner = (LoadingTextHolder) payload;
                // Same once-only start as kind 8, for a text holder.
                if (!done.element) {
                    owner.loader.start();
                    done.element = true;
                }
                return;
            }
            case 10: {
                i.m_2 executor = (i.m_2) target;
                Runnable runnable = (Runnable) payload;
                try {
                    runnable.run();
                } finally {
                    executor.a();
                }
                return;
            }
            default: {
                PairHolder dispatcher = (PairHolder) target;
                Map map = (Map) payload;
                // Every ActivityHolder gets the price from the first product the map yields, that
                // product's first offer and that offer's first pricing phase. If any of those is
                // missing the activity gets "" instead, and an empty map leaves offerValue
                // untouched.
                ArrayList listeners = (ArrayList) dispatcher.activityHolders;
                int size = listeners.size();
                while (index < size) {
                    Object o = listeners.get(index);
                    index++;
                    ActivityHolder listener = (ActivityHolder) o;
                    ResponseEntry product = (ResponseEntry) CollectionsKt.firstOrNull(map.values());
                    if (product != null) {
                        MainActivity activity = listener.activity;
                        List offers = product.offers;
                        ResponseMedia offer;
                        ResponseField phase;
                        if (offers != null && (offer = (ResponseMedia) CollectionsKt.firstOrNull(offers)) != null) {
                            phase = (ResponseField) CollectionsKt.firstOrNull(offer.pricingPhases);
                        } else {
                            phase = null;
                        }
                        String value;
                        if (phase != null) {
                            value = phase.price;
                        } else {
                            value = null;
                        }
                        if (value == null) {
                            value = "";
                        }
                        activity.offerValue = value;
                    }
                }
                Iterator iterator = ((ArrayList) dispatcher.subscriptionListeners).iterator();
                if (iterator.hasNext()) {
                    iterator.next();
                    throw new ClassCastException();
                }
                return;
            }
        }
    }
}
