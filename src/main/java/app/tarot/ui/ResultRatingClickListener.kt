/*
 * Star taps map to revealCard with the action plus one, so action 0 gives 1 and action 4 gives 5;
 * any other action value is a submit. Both submit paths hide linearLayout2, the confirm button and
 * its text, show the thank-you string and store rated as 1.0. They differ only in the store step.
 */
package app.tarot.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import app.binding.ReadingTextBinding
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.R
import galmevo.tarotspread.tarotanimals.Result

/**
 * Handles the rating stars and the rating submit button on the result screen.
 */
class ResultRatingClickListener(val result: Result, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(this.action) {
            4 -> this.result.revealCard(5)
            3 -> this.result.revealCard(4)
            2 -> this.result.revealCard(3)
            1 -> this.result.revealCard(2)
            0 -> this.result.revealCard(1)
            else -> {
                // Four stars or more also open the store page
                if (this.result.selectedIndex >= 4) {
                    // resultBinding is null once the fragment's view is gone, so a tap after that
                    // makes !! throw.
                    val resultBinding: ReadingTextBinding = this.result.resultBinding!!
                    resultBinding.linearLayout2.setVisibility(8)
                    resultBinding.ratingConfirmButton.setVisibility(8)
                    resultBinding.ratingConfirmText.setVisibility(8)
                    resultBinding.textView1.text = this.result.getString(R.string.thanks_rating)
                    // The activity is cast without a null check, so the fragment must still be
                    // attached when the button is tapped.
                    val mainActivity: MainActivity = this.result.activity as MainActivity
                    mainActivity.shouldShowShare = true
                    // The id comes from the context's package name, so the market link points at
                    // this app's own listing.
                    val string: String = "market://details?id=" + this.result.requireContext().packageName
                    val storeIntent: Intent =
                        Intent("android.intent.action.VIEW", Uri.parse(string))
                    this.result.startActivity(storeIntent)
                    val ratedActivity: MainActivity = this.result.activity as MainActivity
                    ratedActivity.saveFloatPref(1.0f, "rated")
                } else {
                    val resultBinding: ReadingTextBinding = this.result.resultBinding!!
                    resultBinding.linearLayout2.setVisibility(8)
                    resultBinding.ratingConfirmButton.setVisibility(8)
                    resultBinding.ratingConfirmText.setVisibility(8)
                    resultBinding.textView1.text = this.result.getString(R.string.thanks_rating)
                    val ratedActivity: MainActivity = this.result.activity as MainActivity
                    ratedActivity.saveFloatPref(1.0f, "rated")
                }
            }
        }

    }
}
