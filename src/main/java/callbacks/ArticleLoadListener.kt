/*
 * Each Back press undoes one layer. The last layer also resets the title and removes this
 * callback, so later presses reach other handlers. Registration uses the view's lifecycle owner,
 * so the callback also ends when the view is destroyed, and the fragment must have a view when
 * this object is built.
 */
package callbacks

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import galmevo.tarotspread.tarotanimals.R
import galmevo.tarotspread.tarotanimals.wallpapers

/** Kind 2: Back on the wallpapers screen with a category open; closes the preview, the carousel, then the category's grid. */
class ArticleLoadListener(private val fragment: wallpapers, private val kind: Int) : OnBackPressedCallback(true) {
    init {
        fragment.requireActivity().onBackPressedDispatcher.addCallback(fragment.viewLifecycleOwner, this)
    }

    override fun handleOnBackPressed() {
        val binding = fragment.binding!!
        if (binding.blurView.visibility == View.VISIBLE) {
            binding.blurView.visibility = View.GONE
            return
        }
        if (binding.relativeLayout3.visibility == View.VISIBLE) {
            binding.relativeLayout3.visibility = View.GONE
            binding.relativeLayout2.visibility = View.VISIBLE
            return
        }
        binding.relativeLayout2.visibility = View.GONE
        (fragment.activity as? AppCompatActivity)?.supportActionBar?.title = fragment.getString(R.string.exclusive_btn)
        remove()
    }
}
