package app.tarot.ui

import android.util.Log

/** Callbacks of an article audio download: 2 = progress in percent; 0 = the music failed, 1 = the narration failed. */
class DownloadCallback(val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            2 -> Log.d("Article", "download $p1%")
            0 -> Log.e("Article", "music download failed: $p1")
            else -> Log.e("Article", "narration download failed: $p1")
        }
    }
}
