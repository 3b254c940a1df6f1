/*
 * Cleans up after an article's MediaPlayer finishes. It flags the Article as ended, releases the
 * player and stops the queued seek-bar updates. It then fades out and hides the audio indicator
 * and header image, and fades the background music toward 0. All state lives on the Article passed
 * in, so that article's handler, updateSeekBar and binding must be set before playback can
 * complete.
 */
package app.tarot.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;

import app.binding.ArticleBinding;
import galmevo.tarotspread.tarotanimals.Article;
import app.base.DelayedPostRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleCompletionListener implements MediaPlayer.OnCompletionListener {
    public final Article article;

    public ArticleCompletionListener(Article article) {
        this.article = article;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Article article = this.article;
        // playbackEnded is set, and the player released, before anything that can throw, so both
        // happen even if handler or updateSeekBar is still unassigned.
        article.playbackEnded = true;
        mediaPlayer.release();
        Handler handler = article.handler;
        // handler and updateSeekBar act like Kotlin lateinit properties: reading either before it
        // is assigned throws UninitializedPropertyAccessException instead of carrying on.
        if (handler != null) {
            DelayedPostRunnable delayedPostRunnable = article.updateSeekBar;
            if (delayedPostRunnable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updateSeekBar");
                throw null;
            }
            // Removing the queued seek-bar runnable stops further seek-bar updates for the
            // finished track.
            handler.removeCallbacks(delayedPostRunnable);
            ArticleBinding articleBinding = article.binding;
            Intrinsics.checkNotNull(articleBinding);
            articleBinding.playButton.setImageResource(2131230984);
            // audioReady goes back to false together with the play-button image reset just above.
            article.audioReady = false;
            ArticleBinding articleBinding2 = article.binding;
            Intrinsics.checkNotNull(articleBinding2);
            articleBinding2.audioIndicator.startAnimation(AnimationUtils.loadAnimation(article.requireContext(), galmevo.tarotspread.tarotanimals.R.anim.fade_out));
            ArticleBinding articleBinding3 = article.binding;
            Intrinsics.checkNotNull(articleBinding3);
            // Each faded view is also set INVISIBLE so it stays hidden once its fade animation is
            // over.
            articleBinding3.audioIndicator.setVisibility(View.INVISIBLE);
            // Clearing mediaPlayer makes ArticleSeekListener ignore later drags, because it skips
            // a null player.
            article.mediaPlayer = null;
            Article.fadeVolume(article.bgmVolume, 0.0f);
            ArticleBinding articleBinding4 = article.binding;
            Intrinsics.checkNotNull(articleBinding4);
            articleBinding4.headerImage.startAnimation(AnimationUtils.loadAnimation(article.requireContext(), galmevo.tarotspread.tarotanimals.R.anim.fade_out));
            ArticleBinding articleBinding5 = article.binding;
            Intrinsics.checkNotNull(articleBinding5);
            articleBinding5.headerImage.setVisibility(View.INVISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("handler");
        throw null;
    }
}
