package app.tarot.ui

import android.view.View
import android.view.animation.AnimationUtils
import galmevo.tarotspread.tarotanimals.Article
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.R
import java.io.File

/**
 * One audio file of an article is downloaded (kind 1: the music, kind 0: the narration). Once the other
 * file is there too, playback starts and the player panel fades in.
 */
class DownloadCompleteCallback(
    val article: Article, val activity: MainActivity, val done: String, val other: String, val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        if (!File(activity.filesDir, "musica/$other").exists()) return
        if (kind == 1) Article.tryStartPlayback(article, done, other) else Article.tryStartPlayback(article, other, done)
        val binding = article.binding!!
        binding.loadingView.hide()
        binding.headerImage.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in))
        binding.headerImage.visibility = View.VISIBLE
    }
}
