/*
 * Fills the wallpaper carousel once a wallpaper item arrives. It stores the item in the shared
 * reference and refreshes the download state. It then swaps relativeLayout2 for relativeLayout3
 * and builds a WallpaperAdapter over the list held in listRef. After that it configures the
 * carousel, attaches a WallpaperSelectListener and posts a DispatchTask. The item, list and
 * fragment references are the state shared with that listener and task.
 */
package app.tarot.ui

import adapter.WallpaperAdapter
import android.content.Context
import android.view.View
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.wallpapers
import kotlin.jvm.internal.Ref
import lambdas.WallpaperSelectListener

/**
 * Callback with one mode: 0 = a wallpaper item arrived, fill the carousel.
 */
class WallpaperCallback : Function1<Any?, Unit> {
    /**
     * Picks the branch in invoke; the only constructor sets it to 0, so only that branch runs.
     */
    private val mode: Int
    private val first: Any?
    private val third: Any?
    private val second: Any?

    constructor(
        itemRef: Ref.ObjectRef<Wallpaper>,
        fragment: wallpapers,
        listRef: Ref.ObjectRef<Any?>
    ) {
        mode = 0
        // Arguments are kept untyped and cast back in invoke, so first must stay the item ref,
        // third the fragment and second the list ref.
        first = itemRef
        third = fragment
        second = listRef
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val state = first as Ref.ObjectRef<Wallpaper>
                val fragment = third as wallpapers
                val listRef = second as Ref.ObjectRef<ArrayList<Any>>
                val item1 = p1 as Wallpaper
                // The item is written before updateDownloadState and before the listener and task
                // receive this same ref, so all of them see the new item.
                state.element = item1
                wallpapers.updateDownloadState(state, fragment)
                // The !! throws NullPointerException if the fragment's view binding is null.
                val binding = fragment.binding!!
                binding.relativeLayout2.visibility = View.GONE
                val binding1 = fragment.binding!!
                binding1.relativeLayout3.visibility = View.VISIBLE
                val context: Context? = fragment.context
                // With no context the callback returns after the layout swap, leaving the carousel
                // without an adapter or listener.
                if (context != null) {
                    fragment.adapter = WallpaperAdapter(
                        context, fragment.activity as MainActivity,
                        listRef.element,
                        fragment.binding!!.carouselRecyclerview)
                } else {
                    return
                }
                // The adapter was assigned just above on this path, so this !! cannot fail here.
                fragment.adapter!!.c()
                fragment.binding!!.carouselRecyclerview.adapter = fragment.adapter
                fragment.binding!!.carouselRecyclerview.set3DItem(false)
                fragment.binding!!.carouselRecyclerview.setInfinite(false)
                fragment.binding!!.carouselRecyclerview.setAlpha(true)
                fragment.binding!!.carouselRecyclerview.setFlat(false)
                fragment.binding!!.carouselRecyclerview.setIntervalRatio(0.7f)
                fragment.binding!!.carouselRecyclerview.setIsScrollingEnabled(true)
                val listener = WallpaperSelectListener(state, listRef, fragment)
                fragment.binding!!.carouselRecyclerview.setItemSelectListener(listener)
                // The post queues DispatchTask on the view's message queue, so it runs after this
                // callback has finished setting up the adapter and listener.
                fragment.binding!!.carouselRecyclerview.post(DispatchTask(fragment, listRef, state, 1))
            }
        }
    }
}
