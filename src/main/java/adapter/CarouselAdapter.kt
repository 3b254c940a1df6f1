/*
 * Binds each entry of items as a wallpaper tile: onCreateViewHolder inflates item_wallpaper into a
 * LoadingTextHolder, and onBindViewHolder wires the tile's tap and starts its image load. items
 * and context are lateinit, so both must be set before the list first lays out.
 */
package adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import app.tarot.ui.ArticleTask
import app.tarot.ui.Wallpaper
import com.bumptech.glide.Glide
import galmevo.tarotspread.tarotanimals.R
import kotlin.jvm.internal.Ref
import recycler.AppListBase
import recycler.AppViewHolder

/** Grid of the wallpapers of the open category: each preview shows a spinner while it loads; a tap opens the carousel on it. */
class CarouselAdapter : AppListBase() {
    lateinit var items: ArrayList<*>
    lateinit var context: Context

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false)
        return LoadingTextHolder(view).apply {
            image = view.findViewById(R.id.image_view)
            overlay = view.findViewById(R.id.image_overlay)
            loader = view.findViewById(R.id.image_loader)
        }
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        (holder as LoadingTextHolder).apply {
            overlay.setOnClickListener(CardClickListener(this@CarouselAdapter, position, 5))
            val handler = Handler(Looper.getMainLooper())
            // One flag object goes to both the delayed ArticleTask and the ImageLoadListener,
            // which also receives the handler and the runnable, so the two share one state while
            // the task waits out its 500 ms delay.
            val rotateWheel = Ref.BooleanRef()
            val rotateLoadingRunnable = ArticleTask(rotateWheel, this, 9)
            handler.postDelayed(rotateLoadingRunnable, 500)
            // items is typed ArrayList<*>, so an entry that is not a Wallpaper makes this cast
            // throw.
            Glide.with(context)
                .load((items[position] as Wallpaper).img)
                .listener(ImageLoadListener(rotateWheel, this, handler, rotateLoadingRunnable, 1))
                .into(image)
        }
    }
}
