/*
 * Runs the app's start once and reports the result. After about five seconds of looper pumping, it
 * lists the visible non-blank texts under the window's decor view and draws that view into a PNG.
 * The native graphics mode and fixed screen qualifiers give the drawing a real size.
 */
package galmevo.tarotspread.tarotanimals

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.ContentServer
import java.io.File

/** The README's start: the host's part only. Starts the content-server stand-in on loopback, points the
 *  app at it, launches MainActivity, lets the start run, prints the texts on screen, writes a screenshot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartExample {
    @Test
    fun start() {
        val server = ContentServer.start(0)
        System.setProperty("tarot.server", server.base())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One hundred rounds of idle plus 50 ms sleeps, about five seconds, give background loads
        // time to post back to the main thread.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val root = activity.window.decorView
        println("Texts on screen:")
        texts(root).forEach { println("  $it") }
        // The bitmap takes the decor view's laid-out size, which follows from the configured
        // screen qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the test's working directory, and the target
        // directory must already exist for outputStream to open.
        val file = File("target/start.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
        server.stop()
    }

    /**
     * Walks the tree depth-first in child order. A view that is not shown drops its whole subtree,
     * and blank texts are filtered out.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
