/*
 * Handles clicks on the wallpaper screen in one of three modes fixed at construction. Modes 0 and
 * 1 show the activity's loading state, load the wallpaper's hd URL as a bitmap with Glide and
 * deliver it to a WallpaperTask. In mode 0 that task is bound to the fragment; in mode 1 it is
 * bound to the activity, and mode 1 does this only once a tint flag is on. Mode 2 reads a
 * per-wallpaper float preference. If it is unset and the user is not premium, the click goes
 * through the rewarded-ad path with polling. Otherwise the wallpaper is revealed, logged once, and
 * both tint toggles are switched on.
 */
package app.tarot.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.RequestOptions
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.R
import galmevo.tarotspread.tarotanimals.wallpapers
import handlers.WallpaperRewardListener
import kotlin.jvm.internal.Ref

/**
 * 0 = load the wallpaper bitmap and hand it to the fragment.
 * 1 = load the wallpaper bitmap and hand it to the activity, or ask to load the wallpaper first.
 * 2 = main wallpaper button: unlock through a rewarded ad, or show and log the wallpaper.
 */
class WallpaperClickListener(
    private val fragment: wallpapers,
    private val state: Ref.ObjectRef<Wallpaper>,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any mode other than 0 or 1 falls into the else branch.
        when (mode) {
            0 -> {
                (fragment.activity as MainActivity).setLoading(true)
                // requireActivity throws IllegalStateException if the fragment is detached.
                Glide.with(fragment.requireActivity())
                    .asBitmap()
                    .load(state.element!!.hd)
                    .into(WallpaperTask(fragment, 1))
            }
            1 -> {
                // Both companion flags are set true only in the unlocked branch of mode 2; until
                // then this click just asks the user to load the wallpaper first.
                if (wallpapers.isFirstTintOn || wallpapers.isSecondTintOn) {
                    val a = fragment.activity as MainActivity
                    val url = state.element!!.hd
                    a.setLoading(true)
                    // Glide's CENTER_OUTSIDE downsampling keeps the decoded bitmap at least as
                    // large as the target on both sides, so centerCrop has enough pixels to crop
                    // from.
                    Glide.with(a)
                        .asBitmap()
                        .load(url)
                        .apply(RequestOptions().centerCrop()
                            .set(DownsampleStrategy.OPTION, DownsampleStrategy.CENTER_OUTSIDE))
                        .into(WallpaperTask(a, 0))
                } else {
                    (fragment.activity as MainActivity).showMessage(fragment.getString(R.string.load_wallpaper_first))
                }
            }
            else -> {
                val isStashed =
                    (fragment.activity as MainActivity).getFloatPref("wp" + state.element.id)
                // The code treats -1f as "no stored value" for key "wp" plus id, e.g. id 7 reads
                // "wp7". Premium users always skip the ad path.
                if (isStashed == -1f && !MainActivity.isPremium) {
                    // Show the reward ad popup and start loading the reward ad
                    (fragment.activity as MainActivity).setLoading(true)
                    fragment.binding!!.frameLayout.visibility = View.VISIBLE
                    // linearLayout2 is dimmed and disabled so it cannot be pressed again while the
                    // ad path is active.
                    fragment.binding!!.linearLayout2.alpha = 0.5f
                    fragment.binding!!.linearLayout2.isEnabled = false
                    (fragment.activity as MainActivity).rewardListener = WallpaperRewardListener(fragment, state)
                    // The outer condition already ensures the user is not premium, so a new ad
                    // loads only when none is held.
                    if ((fragment.activity as MainActivity).rewardedAd == null && !MainActivity.isPremium) {
                        (fragment.activity as MainActivity).loadRewardedAd()
                    }
                    // Start polling on the main thread
                    val handler = Handler(Looper.getMainLooper())
                    // Each click starts a fresh IntRef at 0 and hands it, with the main-thread
                    // handler, to DispatchRunnable.
                    val counterBox = Ref.IntRef()
                    handler.post(DispatchRunnable(fragment, handler, counterBox, 0))
                } else {
                    fragment.binding!!.blurView.visibility = View.INVISIBLE
                    // Log the view only the first time for each wallpaper id
                    val cached = (fragment.activity as MainActivity).getFloatPref(
                        "logwallpaper" + state.element.id
                    )
                    // The logging task starts only while "logwallpaper" plus id is unset. Any
                    // exception from starting the thread is swallowed, so the rest of this branch
                    // still runs.
                    if (cached == -1f) {
                        try {
                            Thread(WallpaperPreviewTask(state, fragment)).start()
                        } catch (e: Exception) {
                        }
                    }
                    // Setting both flags enables the mode 1 click path.
                    wallpapers.isFirstTintOn = true
                    wallpapers.isSecondTintOn = true
                    val buttonColor = Color.parseColor("#BE3FF4")
                    fragment.binding!!.imageView3.imageTintList = ColorStateList.valueOf(buttonColor)
                    fragment.binding!!.constraintLayout2.setBackgroundResource(R.drawable.toggle_on)
                    fragment.binding!!.imageView4.imageTintList = ColorStateList.valueOf(buttonColor)
                    fragment.binding!!.constraintLayout1.setBackgroundResource(R.drawable.toggle_on)
                    // The toggle panels receive their click listeners only in this unlocked
                    // branch.
                    fragment.binding!!.constraintLayout1.setOnClickListener(WallpaperPanelClickListener(fragment, 1))
                    fragment.binding!!.constraintLayout2.setOnClickListener(WallpaperPanelClickListener(fragment, 2))
                    // This second WallpaperPreviewTask takes arguments in a different order with a
                    // trailing 2, and it starts on its own thread each time this branch runs.
                    Thread(WallpaperPreviewTask(fragment, state, 2)).start()
                }
            }
        }
    }
}
