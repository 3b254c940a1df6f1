/*
 * Forwards the user's seek-bar drags to the article's MediaPlayer so playback jumps to the chosen
 * position.
 */
package app.tarot.ui;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import galmevo.tarotspread.tarotanimals.Article;

public final class ArticleSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final Article article;

    public ArticleSeekListener(Article article) {
        this.article = article;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Only changes made by the user (z true) seek, so progress set from code does not loop
        // back into seekTo. The progress i goes straight to seekTo, which takes milliseconds. A
        // null player, as after completion, turns the drag into a no-op.
        if (z) {
            MediaPlayer mediaPlayer = this.article.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.seekTo(i);
            }
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
