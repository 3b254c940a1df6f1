/*
 * Tests single custom views. Three tests build a bare FragmentActivity, drive one view directly,
 * and advance the main looper's clock with idleFor so animations finish without real waiting. One
 * test starts MainActivity against a local ContentServer to follow the star view through the
 * activity's lifecycle. Short-named members of the flip and star views are used as they stand.
 */
package galmevo.tarotspread.tarotanimals

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.ui.animation.FlipSide
import com.wajahatkarim3.easyflipview.EasyFlipView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ContentServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    /**
     * A getter, so each use fetches the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Test
    fun flipShowsTheFaceAndStaysThere() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val spread = LayoutInflater.from(activity).inflate(2131492915, null)
        val flip = spread.findViewById<EasyFlipView>(2131296407)
        // Child 1 is taken as the back and child 0 as the face; before flipping, the face must be
        // gone.
        val cardBack = flip.getChildAt(1)
        val cardFace = flip.getChildAt(0)
        assertEquals(View.GONE, cardFace.visibility)

        flip.b()
        // One second of looper time lets the flip animation run to its end.
        looper.idleFor(Duration.ofSeconds(1))

        assertEquals(FlipSide.BACK_SIDE, flip.w)
        assertEquals(View.VISIBLE, cardFace.visibility)
        assertEquals(View.GONE, cardBack.visibility)
    }

    @Test
    fun setupBlurSetsAScaledDownBackground() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val panel = BlurView(activity)
        // The panel gets a fixed 200 x 100 size, the size the blur scaling starts from; the idle
        // that follows lets layout run before setupBlur.
        activity.setContentView(FrameLayout(activity).apply { addView(panel, ViewGroup.LayoutParams(200, 100)) })
        looper.idle()

        panel.setupBlur(activity, panel, 30f, 2f)
        looper.idle()

        // 30 is blurred in two passes (25 + 5), each shrinking by the factor 2 and then 0.4: 200 x 100 -> 8 x 4.
        val background = panel.background as BitmapDrawable
        assertEquals(8, background.bitmap.width)
        assertEquals(4, background.bitmap.height)
    }

    @Test
    fun stopShrinksTheSpinnerAndEndsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val spinner = RotateLoading(activity)
        spinner.start()
        assertTrue(spinner.animating)

        // stop animates rather than ending at once; a second of looper time must leave animating
        // false and scaleX at 0.
        spinner.stop()
        looper.idleFor(Duration.ofSeconds(1))

        assertFalse(spinner.animating)
        assertEquals(0f, spinner.scaleX)
    }

    @Test
    fun starsRunWhileTheirScreenIsStarted() {
        val server = ContentServer.start(0)
        System.setProperty("tarot.server", server.base())
        // try/finally stops the server and clears the property even when an assertion fails.
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            looper.idle()
            val nav = controller.get().supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
            nav.navController.navigate(R.id.sinoTarotResult)
            looper.idle()
            val screen = nav.childFragmentManager.primaryNavigationFragment as SinoTarotResult
            val stars = screen.sinoResultBinding!!.starsView
            assertNotNull(stars.timer)
            // Waits 200 ms of wall clock, which idling the looper does not provide, before
            // checking m.
            Thread.sleep(200)
            assertTrue(stars.m)

            // Pausing and then stopping the activity is expected to drop the stars' timer to null.
            controller.pause().stop()

            assertNull(stars.timer)
        } finally {
            server.stop()
            System.clearProperty("tarot.server")
        }
    }
}
