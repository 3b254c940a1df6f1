/*
 * Downloads a URL into the app's internal musica folder under the given filename. Progress,
 * completion and failure are reported through callbacks, each run on the main dispatcher.
 */
package app.tarot.ui

import galmevo.tarotspread.tarotanimals.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL

suspend fun downloadMusic(
    url: String,
    mainActivity: MainActivity,
    filename: String,
    onProgress: (Int) -> Unit,
    onComplete: (Unit) -> Unit,
    onError : (file:String)-> Unit,
) {
    try {
        val u = URL(url)
        val conn = u.openConnection()
        conn.connect()
        // getContentLength returns -1 when the length is unknown; progress reports are then
        // skipped and only completion or error is signalled.
        val contentLength = conn.contentLength
        val input = BufferedInputStream(u.openStream())
        val internalDir = File(mainActivity.filesDir, "musica")
        if (!internalDir.exists()) internalDir.mkdir()
        val file = File(internalDir, filename)
        val output = FileOutputStream(file)
        val b = ByteArray(1024)
        var count = 0
        var total: Long = 0
        // The lambda stores read's result in count and returns it. The loop stops at -1 (end of
        // stream), and each pass writes only the count bytes actually read.
        while ({ count = input.read(b);count }() != -1) {
            total += count.toLong()
            if (contentLength > 0) {
                // Example: 2048 of 8192 bytes gives 2048*100/8192 = 25. Because total is a Long,
                // total*100 does not overflow on large files.
                val progress = (total * 100 / contentLength).toInt()
                withContext(Dispatchers.Main) {
                    onProgress(progress)
                }

            }
            output.write(b, 0, count)
        }
        output.flush()
        output.close()
        input.close()
        withContext(Dispatchers.Main) {
            onComplete(Unit)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            // Any exception while connecting, reading or writing passes the URL, not the filename,
            // to onError.
            onError(url)
        }
    }
}
