/*
 * Runs one step of the menu's setup chain, chosen by option, as either a background Runnable or an
 * action posted to a view. Option 0 sets up the deck overlay's blur and then posts option 1 onto
 * that view, so the view changes in step 1 run on the UI thread. Options 2 and 3 are the same pair
 * for the second overlay and its loading spinner. Step 1 fills a three-column deck grid from
 * MainActivity.savedItems and wires the close, selection and screen listeners around one shared
 * adapter holder. Any other option sends a request on a RequestThread, waits for it to finish, and
 * hands the thread to ArticleTask on the UI thread.
 */
package app.tarot.ui

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import galmevo.tarotspread.tarotanimals.BlurView
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.MenuFragment
import galmevo.tarotspread.tarotanimals.R
import galmevo.tarotspread.tarotanimals.RotateLoading
import network.RequestThread
import adapter.DeckAdapter
import java.util.Locale

class MenuTask(val fragment: MenuFragment, val option: Int) : Runnable{
    override fun run() {
        when(option){
            0->{
                (fragment.binding.viewGroup5 as BlurView).setupBlur(
                    fragment.requireActivity(),
                    fragment.binding.viewGroup5 as BlurView,
                    MainActivity.blurRadius,
                    MainActivity.blurDownscale
                )
                (fragment.binding.viewGroup5 as BlurView).post(MenuTask
                    (fragment, 1))
            }
            1->{
                // chosenDeck starts out equal to the deck in use when the list opens.
                MainActivity.chosenDeck = MainActivity.currentDeck

                (fragment.binding.viewGroup5 as BlurView).visibility = View.VISIBLE
                (fragment.binding.viewGroup5 as BlurView).visibility = View.VISIBLE

                val anim1 = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.fade_in_animation)
                (fragment.binding.viewGroup5 as BlurView).startAnimation(anim1)
                // Tapping this image runs MenuClickListener option 0, which hides the overlay
                // again.
                fragment.binding.imageView11.setOnClickListener(MenuClickListener(fragment, 0))

                // Finds the saved item whose key matches the current deck. If none matches, d!!
                // throws, so savedItems must hold the current deck before this step runs.
                val d = MainActivity.savedItems.firstOrNull {
                    it.key == MainActivity.currentDeck.key
                }


                MenuFragment.updateSelection(fragment,d!!.key)
                // A Ref.ObjectRef lets ActionHandler and ScreenClickListener share one mutable
                // holder, so both see the adapter assigned below.
                val adapterSpread = Ref.ObjectRef<DeckAdapter?>()
                (fragment.binding.viewGroup4 as RecyclerView).setHasFixedSize(true)
                (fragment.binding.viewGroup4 as RecyclerView).layoutManager = GridLayoutManager(
                    fragment.context,
                    3
                )
                // If the fragment has no context, the holder stays null and the grid gets no
                // adapter; c() below is then skipped.
                adapterSpread.element =
                    fragment.context?.let {
                        DeckAdapter(
                            it,
                            fragment.activity as MainActivity,
                            MainActivity.savedItems,

                            )
                    }
                (fragment.binding.viewGroup4 as RecyclerView).adapter = adapterSpread.element
                adapterSpread.element?.c()
                MainActivity.spreadCallback =
                    ActionHandler(adapterSpread, fragment, 0)
                fragment.binding.viewGroup7.setOnClickListener(
                    ScreenClickListener(fragment,adapterSpread,5))
            }
            2->{
                (fragment.binding.viewGroup2 as BlurView).setupBlur(
                    fragment.requireActivity(),
                    fragment.binding.viewGroup2 as BlurView,
                    MainActivity.blurRadius,
                    MainActivity.blurDownscale
                )
                (fragment.binding.viewGroup2 as BlurView).post(MenuTask(fragment, 3))
            }
            3->
            {
                (fragment.binding.viewGroup2 as BlurView).visibility = View.VISIBLE
                (fragment.binding.viewGroup2 as BlurView).visibility = View.VISIBLE
                val anim1 = AnimationUtils.loadAnimation(fragment.requireContext(), R.anim.fade_in_animation)
                (fragment.binding.viewGroup2 as BlurView).startAnimation(anim1)
                (fragment.binding.view1 as RotateLoading).start()
            }
            else ->{

             // k and v are parallel arrays: each key pairs with the value at the same index, here
             // the device language and the app id.
             val k = arrayOf("lang", "appid")
             val v = arrayOf(Locale.getDefault().language, "galmevo.tarotspread.tarotanimals")
            val t =
                RequestThread("https://api.example/wicca/getApps.php", "POST", k, v)
            t.start()
            // Spins until the request thread ends, so ArticleTask receives a thread whose work is
            // finished.
            while (t.isAlive) {
            }
            fragment.requireActivity().runOnUiThread(ArticleTask(
                t as Thread,fragment
                ,5))
        }

        }
    }
}
