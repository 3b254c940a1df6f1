package adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import app.tarot.ui.ArticleTask
import ui.WallpaperItem
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.R
import kotlin.jvm.internal.Ref
import base.AppListBase
import base.BaseHolder

class WallpaperAdapter(val viewType: Int) : AppListBase() {
    lateinit var items: ArrayList<Any>
    lateinit var context: Context
    lateinit var activity: MainActivity
    lateinit var itemView: View
    override fun getItemCount(): Int {
        return when(viewType){
            0-> items.size
            else -> items.size
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup): BaseHolder {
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
    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        when(viewType){
            0 -> {
                (holder as TitleIconHolder).apply {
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
                    val handler = Handler(Looper.getMainLooper())
                    val rotateWheel = Ref.BooleanRef()
                    val rotateLoadingRunnable = ArticleTask(rotateWheel, this as LoadingImageHolder, 8)
                    loader.start()
                    rotateWheel.element = false
                    handler.postDelayed(rotateLoadingRunnable, 500)
                    // locked wallpapers show the alternative image unless the user is premium
                    Glide.with(context)
                        .load(
                            if (activity.getFloatPref("wp${(items[position] as WallpaperItem).id}") == -1f
                                && !MainActivity.isPremium
                            )
                                (items[position] as WallpaperItem).thumbUrl else (items[position] as WallpaperItem).fullUrl
                        )
                        .G()
                        .D(ImageLoadListener(rotateWheel, this, handler, rotateLoadingRunnable, 0))
                        .into(image)
                }
            }
        }
    }
}
