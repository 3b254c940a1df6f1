/*
 * Robolectric tests of the card grid: a tapped card opens its title and meaning, the intro text
 * folds and unfolds, and every third pick shows an interstitial. A local ContentServer answers the
 * app's requests through the "tarot.server" property, and cartas.clickCount is reset so each
 * test's pick count starts at zero.
 */
package galmevo.tarotspread.tarotanimals

import adapter.TitleIconHolder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.ads.interstitial.InterstitialAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ContentServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CartasTest {
    private lateinit var server: ContentServer
    private lateinit var activity: MainActivity
    private lateinit var nav: NavHostFragment

    @Before
    fun openCards() {
        server = ContentServer.start(0)
        System.setProperty("tarot.server", server.base())
        MainActivity.articles.clear()
        cartas.clickCount = 0
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        nav = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        nav.navController.navigate(R.id.cartas)
        settle()
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("tarot.server")
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun screen() = nav.childFragmentManager.primaryNavigationFragment!!

    private fun pick(n: Int) {
        val grid = (screen() as cartas).binding!!.recyclerView
        // Scrolling first lays out the holder; without it findViewHolderForAdapterPosition can
        // give null.
        grid.scrollToPosition(n)
        settle()
        (grid.findViewHolderForAdapterPosition(n) as TitleIconHolder).image.performClick()
        settle()
    }

    /**
     * Collects the text of every TextView under view, depth first.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun aTappedCardShowsItsTitleAndMeaning() {
        pick(7)
        assertEquals(R.id.view, nav.navController.currentDestination!!.id)
        val shown = texts(screen().requireView())
        assertTrue(shown.contains(activity.getStringByName("card7title")))
        // Only the meaning's first 20 characters are matched, so a meaning shown inside longer
        // text still counts.
        val meaning = activity.getStringByName("card7").take(20)
        assertTrue(shown.any { it.contains(meaning) })
    }

    @Test
    fun theIntroOpensAndClosesAgain() {
        val views = (screen() as cartas).binding!!
        val full = activity.getString(R.string.description_intro_wp)
        // The folded intro is its first 180 characters plus "...".
        assertEquals(full.substring(0, 180) + "...", views.title.text.toString())
        views.button.performClick()
        assertEquals(full, views.title.text.toString())
        assertEquals(activity.getString(R.string.show_less), views.button.text.toString())
        views.button.performClick()
        assertEquals(full.substring(0, 180) + "...", views.title.text.toString())
        assertEquals(activity.getString(R.string.read_more_label), views.button.text.toString())
    }

    @Test
    fun everyThirdPickShowsAnInterstitial() {
        // A fresh ad and a zero lastAdTime: a time above zero shows that an ad was shown.
        activity.interstitialAd = InterstitialAd()
        activity.lastAdTime = 0L
        for (n in 1..2) {
            pick(n)
            // Picks 1 and 2 leave lastAdTime at 0; pick 3 sets it.
            assertEquals(0L, activity.lastAdTime)
            // Back to the grid, since the pick opened the card screen.
            nav.navController.popBackStack()
            settle()
        }
        pick(3)
        assertTrue(activity.lastAdTime > 0L)
    }
}
