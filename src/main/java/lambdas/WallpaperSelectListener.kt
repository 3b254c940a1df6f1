package lambdas

import app.tarot.ui.Wallpaper
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import galmevo.tarotspread.tarotanimals.wallpapers
import kotlin.jvm.internal.Ref

/** The wallpaper carousel's selection listener; the centred wallpaper becomes the selected one and its button shows its state. */
class WallpaperSelectListener(
    private val state: Ref.ObjectRef<Wallpaper>,
    private val listRef: Ref.ObjectRef<ArrayList<Any>>,
    private val fragment: wallpapers,
) : CarouselLayoutManager.OnSelected {
    override fun onItemSelected(position: Int) {
        state.element = listRef.element[position] as Wallpaper
        wallpapers.updateDownloadState(state, fragment)
    }
}
