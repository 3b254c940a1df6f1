/*
 * Handles taps in the article's rating area: modes 0 to 4 forward to selectButton with the mode
 * plus one, and any other mode submits. Submitting hides the stars, the heart and the action row,
 * turns the prompt into a tap-to-close hint and stores the float preference rated as 1.0. With
 * selectedIndex 4 or more, it also sets shouldShowShare and opens this app's store listing.
 */
package app.tarot.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import galmevo.tarotspread.tarotanimals.Article
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.R

/** Star buttons (modes 0 to 4) and the submit button of the rating view. */
class ArticleRatingClickListener(val article: Article, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                article.selectButton(1)
            }
            1 -> {
                article.selectButton(2)
            }
            2 -> {
                article.selectButton(3)
            }
            3 -> {
                article.selectButton(4)
            }
            4 -> {
                article.selectButton(5)
            }
            else -> {
                // Each binding access needs the fragment's view to exist; once the view is
                // destroyed binding is null and !! throws NullPointerException.
                if (article.selectedIndex < 4) {
                    // 8 is View.GONE, so the hidden views also give up their layout space.
                    article.binding!!.rateStars.visibility = 8
                    article.binding!!.heartButton.visibility = 8
                    article.binding!!.ratingActions.visibility = 8
                    article.binding!!.ratingPrompt.text = article.getString(R.string.tap_to_close)
                    (article.getActivity() as MainActivity?)!!.saveFloatPref(1.0f, "rated")
                } else {
                    // High ratings are sent on to the store page
                    article.binding!!.rateStars.visibility = 8
                    article.binding!!.heartButton.visibility = 8
                    article.binding!!.ratingActions.visibility = 8
                    article.binding!!.ratingPrompt.text = article.getString(R.string.tap_to_close)
                    (article.getActivity() as MainActivity?)!!.shouldShowShare = true
                    val intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + article.requireContext().packageName))
                    article.startActivity(intent)
                    (article.getActivity() as MainActivity?)!!.saveFloatPref(1.0f, "rated")
                }
            }
        }
    }
}
