/*
 * Steps for showing and logging one wallpaper, run as a chain. Mode 2 sets up the blur and posts
 * mode 0, which opens the preview. Mode 1 sends the view log and then queues mode 3, which records
 * it in preferences. state is a Ref wrapper shared with the click listeners, so every task and
 * listener reads the same wallpaper.
 */
package app.tarot.ui

import android.view.View
import android.view.animation.AnimationUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.R
import galmevo.tarotspread.tarotanimals.wallpapers
import kotlin.jvm.internal.Ref
import network.RequestThread

/** Runnable for the wallpapers screen (mode: 0=show preview, 1=log wallpaper view, 2=set up blur, 3=mark view as logged). */
class WallpaperPreviewTask : Runnable {
    private val mode: Int

    private val state: Ref.ObjectRef<Wallpaper>
    private val fragment: wallpapers

    /**
     * The two-argument form always builds a mode 1 logging task.
     */
    constructor(state: Ref.ObjectRef<Wallpaper>, fragment: wallpapers) {
        mode = 1
        this.state = state
        this.fragment = fragment
    }

    override fun run() {
        // Any mode other than 0 to 2 saves a float 1 under logwallpaper plus the id, for example
        // logwallpaper42 for id 42.
        when (mode) {
            0 -> {
                val binding = fragment.binding!!
                binding.blurView.setVisibility(View.VISIBLE)
                binding.blurView.startAnimation(
                    AnimationUtils.loadAnimation(fragment.requireContext(),
                        R.anim.card_open))
                binding.scrollView.startAnimation(
                    AnimationUtils.loadAnimation(fragment.requireContext(),
                        R.anim.scale))
                // Both images load the same preview URL with a center crop; the hd field is not
                // used here.
                Glide.with(fragment.requireActivity()).load(
                    state.element!!.img).transform(
                    CenterCrop()).clone().into(binding.imageView7)
                Glide.with(fragment.requireActivity()).load(
                    state.element!!.img).transform(
                    CenterCrop()).clone().into(binding.imageView8)
                (fragment.activity as MainActivity).addAnimToBtnShare(binding.linearLayout1)
                (fragment.activity as MainActivity).addAnimToBtnShare(binding.imageView6)
                (fragment.activity as MainActivity).addAnimToBtnShare(binding.imageView5)
                binding.linearLayout1.setOnClickListener(WallpaperClickListener(fragment, state, 0))
                // imageView6 gets the type 0 panel listener, which hides blurView and so closes
                // this preview.
                binding.imageView6.setOnClickListener(WallpaperPanelClickListener(fragment, 0))
                binding.imageView5.setOnClickListener(WallpaperClickListener(fragment, state, 1))
            }
            1 -> {
                val api = RequestThread("https://tarot-logs.example/wicca/wallpaperLog.php",
                    "POST",
                    arrayOf("id"),
                    arrayOf<String?>(state.element.id))
                api.start()
                while (api.isAlive) {
                }
                // Mode 3 is queued only after the request thread has ended, and it runs on the UI
                // thread with the same wallpaper.
                fragment.requireActivity().runOnUiThread(WallpaperPreviewTask(fragment, state, 3))
            }
            2 -> {
                val binding = fragment.binding!!
                binding.blurView.setupBlur(fragment.requireActivity(),
                    binding.blurView,
                    MainActivity.blurRadius,
                    MainActivity.blurDownscale)
                // Posting to blurView puts mode 0 on the UI queue, so it runs after setupBlur has
                // returned.
                binding.blurView.post(WallpaperPreviewTask(fragment, state, 0))
            }
            else -> (fragment.activity as MainActivity).saveFloatPref(1f,
                "logwallpaper" + state.element.id)
        }
    }

    constructor(fragment: wallpapers, state: Ref.ObjectRef<Wallpaper>, mode: Int) {
        this.mode = mode
        this.fragment = fragment
        this.state = state
    }
}
