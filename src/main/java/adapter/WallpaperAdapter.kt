/*
 * Backs a RecyclerView with one of two layouts chosen once per adapter by viewType. Type 0 shows a
 * title and icon for card numbers, and tapping the icon selects that card. Any other type shows a
 * wallpaper image with a loader, which Glide fills in and which scrolls into place when tapped.
 * Clicks are passed to CardClickListener as modes 1 and 4, and that listener reads back this
 * adapter's items, activity and itemView.
 */
package adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.tarot.ui.ArticleTask
import app.tarot.ui.Wallpaper
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.R
import kotlin.jvm.internal.Ref
import recycler.AppListBase
import recycler.AppViewHolder

class WallpaperAdapter(val viewType: Int) : AppListBase() {
    /**
     * Holds card numbers for type 0 and Wallpaper objects for other types.
     */
    lateinit var items: ArrayList<*>
    lateinit var context: Context
    lateinit var activity: MainActivity
    lateinit var itemView: View
    /**
     * This constructor always sets viewType to 1. The primary constructor alone leaves the
     * lateinit fields unset.
     */
    constructor(context: Context, activity: MainActivity, items: ArrayList<*>, itemView: View) : this(1) {
        this.context = context
        this.activity = activity
        this.items = items
        this.itemView = itemView
    }
    /**
     * Both branches return the item count.
     */
    override fun getItemCount(): Int {
        return when(viewType){
            0-> items.size
            else -> items.size
        }
    }
    /**
     * The per-item type argument is ignored, so every row uses the adapter's viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): AppViewHolder {
        return when(viewType){
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout._store_card, parent, false)
                TitleIconHolder(view).apply {
                    title = view.findViewById(R.id.title_view)
                    image = view.findViewById(R.id.store_icon)
                }
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout._loading_image, parent, false)
                LoadingImageHolder(view).apply {
                    image = view.findViewById(R.id.image_view)
                    overlay = view.findViewById(R.id.image_overlay)
                    loader = view.findViewById(R.id.image_loader)
                }
            }
        }
    }
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        when(viewType){
            0 -> {
                (holder as TitleIconHolder).apply {
                    // For card number 5, this reads the string "card5title" and the drawable
                    // "carta5", so both resources must exist under those names.
                    title.text = activity.getStringByName("card${(items[position] as Number).toInt()}title")
                    val resourceId = context.resources.getIdentifier(
                        "carta${(items[position] as Number).toInt()}", "drawable",
                        context.applicationInfo.packageName
                    )
                    val id = resourceId
                    image.setImageDrawable(context.resources.getDrawable(id))
                    image.setOnClickListener(CardClickListener(this@WallpaperAdapter, position,1))
                }
            }
            else -> {
                (holder as LoadingImageHolder).apply {
                    overlay.setOnClickListener(CardClickListener(this@WallpaperAdapter, position, 4))
                    // The same flag, handler and runnable go to ImageLoadListener, so the Glide
                    // result and the task posted after 500 ms share state.
                    val handler = Handler(Looper.getMainLooper())
                    val rotateWheel = Ref.BooleanRef()
                    val rotateLoadingRunnable = ArticleTask(rotateWheel, this as LoadingImageHolder, 8)
                    loader.start()
                    rotateWheel.element = false
                    // Example: if the pref "wp12" is -1 and the user is not premium, img is
                    // loaded, and in every other case hd is loaded.
                    handler.postDelayed(rotateLoadingRunnable, 500)
                    // locked wallpapers show the alternative image unless the user is premium
                    Glide.with(context)
                        .load(
                            if (activity.getFloatPref("wp${(items[position] as Wallpaper).id}") == -1f
                                && !MainActivity.isPremium
                            )
                                (items[position] as Wallpaper).img else (items[position] as Wallpaper).hd
                        )
                        .centerCrop()
                        .listener(ImageLoadListener(rotateWheel, this, handler, rotateLoadingRunnable, 0))
                        .into(image)
                }
            }
        }
    }
}
