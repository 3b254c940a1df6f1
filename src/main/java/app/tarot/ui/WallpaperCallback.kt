package app.tarot.ui

import adapter.WallpaperAdapter
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.wallpapers
import kotlin.jvm.internal.Ref
import lambdas.CardViews

/**
 * Callback with two modes: 0 = a wallpaper item arrived, fill the carousel;
 * 1 = attach the view observer to a fragment once its view lifecycle exists.
 */
class WallpaperCallback : Function1<Any?, Unit> {
    private val mode: Int
    private val first: Any?
    private val third: Any?
    private val second: Any?

    constructor(
        itemRef: Ref.ObjectRef<WallpaperItem>,
        fragment: wallpapers,
        listRef: Ref.ObjectRef<ArrayList<WallpaperItem>>
    ) {
        mode = 0
        first = itemRef
        third = fragment
        second = listRef
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val state = first as Ref.ObjectRef<WallpaperItem>
                val fragment = third as wallpapers
                val listRef = second as Ref.ObjectRef<ArrayList<WallpaperItem>>
                val item1 = p1 as WallpaperItem
                state.element = item1
                wallpapers.bindItem(state, fragment)
                val binding = fragment.binding!!
                binding.carouselProgress.visibility = View.GONE
                val binding1 = fragment.binding!!
                binding1.carouselContainer.visibility = View.VISIBLE
                val context: Context? = fragment.context
                if (context != null) {
                    fragment.adapter = WallpaperAdapter(
                        context, fragment.activity as MainActivity,
                        listRef.element,
                        fragment.binding!!.carouselRecyclerview)
                } else {
                    fragment.adapter = null
                }
                fragment.adapter!!.bind()
                fragment.binding!!.carouselRecyclerview.adapter = fragment.adapter
                fragment.binding!!.carouselRecyclerview.set3DItem(false)
                fragment.binding!!.carouselRecyclerview.setInfinite(false)
                fragment.binding!!.carouselRecyclerview.setAlpha(true)
                fragment.binding!!.carouselRecyclerview.setFlat(false)
                fragment.binding!!.carouselRecyclerview.setIntervalRatio(0.7f)
                fragment.binding!!.carouselRecyclerview.setIsScrollingEnabled(true)
                val listener = CardViews(state, listRef, fragment, 9)
                fragment.binding!!.carouselRecyclerview.setItemSelectListener(listener)
                fragment.binding!!.carouselRecyclerview.post(CarouselPostTask(fragment, listRef, state, 1))
            }
            else -> {
                val navigator = first as FragmentNavigator
                val fragment = second as Fragment
                val entry = third as NavBackStackEntry
                val owner = p1 as LifecycleOwner?
                val found = navigator.pendingOps.any { it.first == fragment.tag }
                if (owner != null && !found) {
                    val lifecycle = fragment.getViewLifecycleOwner().lifecycle
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(
                            navigator.fragmentViewObserver(entry) as LifecycleObserver)
                    }
                }
            }
        }
    }

    constructor(navigator: FragmentNavigator, fragment: Fragment, entry: NavBackStackEntry) {
        mode = 1
        first = navigator
        second = fragment
        third = entry
    }
}
