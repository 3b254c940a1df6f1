/*
 * Robolectric tests of the main activity: the start-up fetch and consent, the about panel, the
 * premium offer, rotation, rating and interstitial pacing. A local ContentServer is reached
 * through the "tarot.server" property. MainActivity's static lists and premium flag are reset
 * before each test because they outlive any one activity. launch() sets the activity up and pumps
 * the main looper until the loading view is gone and articles have arrived, since the requests
 * finish on other threads.
 */
package galmevo.tarotspread.tarotanimals

import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ContentServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: ContentServer

    @Before
    fun start() {
        server = ContentServer.start(0)
        System.setProperty("tarot.server", server.base())
        MainActivity.articles.clear(); MainActivity.savedItems.clear()
        MainActivity.allWallpapers.clear(); MainActivity.wallpaperCategories.clear()
        MainActivity.isPremium = false
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("tarot.server")
    }

    /**
     * Lazy, so the rotation test changes the configuration of the same controller that launched
     * the activity.
     */
    private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java) }

    /** Runs the main looper while worker threads finish, until [done]. */
    private fun waitFor(done: () -> Boolean) {
        // At most 80 rounds of looper idle and 50 ms sleep, about 4 s, returning as soon as done()
        // holds.
        repeat(80) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Launches the app and runs the main looper while the request threads finish. */
    private fun launch(): MainActivity {
        val activity = controller.setup().get()
        waitFor { activity.binding.loadingView.visibility == View.GONE && MainActivity.articles.isNotEmpty() }
        return activity
    }

    @Test
    fun startFetchesTheContentPassesConsentAndOpensTheMenu() {
        val activity = launch()
        assertEquals(View.GONE, activity.binding.loadingView.visibility)
        assertEquals(View.VISIBLE, activity.bottomNav.visibility)
        assertTrue(MainActivity.articles.size > 0 && MainActivity.allWallpapers.size > 0 && MainActivity.wallpaperCategories.size > 0)
        assertEquals("", MainActivity.savedItems[0].key)
        // Both values come from the fetched content: 3 and 30000 ms.
        assertEquals(3, MainActivity.adFrequency)
        assertEquals(30000, MainActivity.minTimeBetweenAds)
        assertTrue(activity.consentInfo!!.canRequestAds())
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        assertEquals(R.id.menuFragment, host.navController.currentDestination!!.id)
        // the content loaded: the splash's spinner gives way to its Continue
        assertEquals(View.VISIBLE, activity.binding.button1.visibility)
        assertEquals(View.INVISIBLE, activity.binding.rotateLoading4.visibility)
    }

    @Test
    fun aboutOpensTheTextPanelOverTheMenuAndItsCloseClosesIt() {
        val activity = launch()
        activity.findViewById<View>(R.id.nav_about).performClick()
        waitFor { activity.binding.blurView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.blurView.visibility)
        assertEquals(activity.getString(R.string.main_panel_text), activity.binding.textView13.text.toString())
        activity.binding.button4.performClick()
        assertEquals(View.GONE, activity.binding.blurView.visibility)
    }

    @Test
    fun premiumShowsItsAdThenTheOfferAndLoadsTheNextAd() {
        val activity = launch()
        assertNotNull(activity.secondInterstitialAd)
        activity.binding.button3.performClick()
        assertEquals(View.VISIBLE, activity.binding.relativeLayout10.visibility)
        // The premium button uses up the second interstitial; idling the looper loads the next
        // one.
        assertNull(activity.secondInterstitialAd)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.secondInterstitialAd)
    }

    @Test
    fun listScreensShowTheAppNameAndARotationKeepsTheActivityAndItsLists() {
        val activity = launch()
        activity.supportActionBar!!.title = "Card of the Day"
        activity.navigateTo(R.id.cartas)
        assertEquals(activity.getString(R.string.app_name), activity.supportActionBar!!.title)
        val articles = MainActivity.articles.size
        val landscape = Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        controller.configurationChange(landscape)
        // Waits out all 80 rounds unless the list grows, which would mean the content was fetched
        // again.
        waitFor { MainActivity.articles.size > articles }
        // The same activity after the change means it was not recreated.
        assertTrue(controller.get() === activity)
        assertEquals(articles, MainActivity.articles.size)
    }

    @Test
    fun ratingOpensTheStoreFromFourStarsThanksBelowAndNeverReturns() {
        val activity = launch()
        activity.highlightSelected(2)
        activity.binding.button5.performClick()
        assertEquals(activity.getString(R.string.thanks_rating), ShadowToast.getTextOfLatestToast())
        assertEquals(1f, activity.getRatedValue())

        // Cleared so the rating can be given again.
        activity.getPreferences(Context.MODE_PRIVATE).edit().clear().commit()
        activity.binding.imageButton4.performClick()
        activity.binding.button5.performClick()
        // With imageButton4's selection the store page opens.
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.data.toString())
        assertEquals(1f, activity.getRatedValue())

        // Once rated, the rating panel stays hidden however often it is asked for.
        activity.maybeShowRating(); activity.maybeShowRating()
        assertEquals(View.GONE, activity.binding.relativeLayout3.visibility)
    }

    @Test
    fun interstitialComesAtTheFetchedFrequencyAndNotAgainWithinTheMinimumInterval() {
        val activity = launch()
        MainActivity.maxMinMillis = 0
        assertNotNull(activity.interstitialAd)
        // The first two calls keep the ad; the third, at the fetched frequency of 3, shows it and
        // uses it up.
        activity.maybeShowAd(); activity.maybeShowAd()
        assertNotNull(activity.interstitialAd)
        activity.maybeShowAd()
        assertNull(activity.interstitialAd)
        shadowOf(Looper.getMainLooper()).idle()
        // After the reload three more calls keep the ad, as they fall inside the 30000 ms minimum
        // interval.
        repeat(3) { activity.maybeShowAd() }
        assertNotNull(activity.interstitialAd)
    }
}
