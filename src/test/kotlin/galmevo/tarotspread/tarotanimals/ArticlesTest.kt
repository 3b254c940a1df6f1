/*
 * Robolectric tests of the article list and the article screen: its text, language choice, rating,
 * related articles and the music-plus-narration playback. A local ContentServer answers the app's
 * requests through the "tarot.server" property. Static state that outlives an activity, the
 * article list and the volume controller, is cleared before each test. start() launches the
 * activity and opens the list, open(n) taps row n, and settle() alternates looper time and real
 * sleep so results from worker threads reach the main thread. Fixed media durations let the tests
 * time the end of the narration.
 */
package galmevo.tarotspread.tarotanimals

import adapter.CardAdapter
import adapter.CardHolder
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.tarot.ui.ItemInfo
import audio.AudioSession
import audio.VolumeController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import server.ContentServer
import java.io.File
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ArticlesTest {
    private lateinit var server: ContentServer
    private lateinit var activity: MainActivity
    private lateinit var nav: NavHostFragment
    private val locale = Locale.getDefault()

    @Before
    fun startServer() {
        server = ContentServer.start(0)
        System.setProperty("tarot.server", server.base())
        MainActivity.articles.clear()
        VolumeController.instance = null
        // the music runs long, the narration 3 s
        val music = { DataSource.toDataSource(File(activity.filesDir, "musica/music1.wav").absolutePath) }
        // The music file reports 60000 ms and every other source 3000 ms, each with no preparation
        // delay, so the narration ends long before the music.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(if (it == music()) 60000 else 3000, 0) }
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("tarot.server")
        // Restores the default locale that the language test changes.
        Locale.setDefault(locale)
    }

    /**
     * 30 rounds of 20 ms looper time plus 20 ms real sleep, about 600 ms of each.
     */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        nav = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        nav.navController.navigate(R.id.articles)
        settle()
    }

    private fun screen() = nav.childFragmentManager.primaryNavigationFragment!!

    /**
     * The row must be laid out: a row that isn't gives null and the cast fails.
     */
    private fun row(n: Int) = (screen() as articles).binding!!.recyclerView1.findViewHolderForAdapterPosition(n) as CardHolder

    private fun open(n: Int): Article {
        row(n).card.performClick()
        settle()
        return screen() as Article
    }

    @Test
    fun theListOpensAnArticleWithItsContent() {
        start()
        assertEquals(3, (screen() as articles).binding!!.recyclerView1.adapter!!.itemCount)
        assertEquals("The owl as a spirit animal", row(0).title.text.toString())
        assertEquals("1.5K views", row(0).count.text.toString())
        assertEquals(View.VISIBLE, row(0).meaningView.visibility)
        val article = open(0)
        assertEquals(R.id.article_fragment, nav.navController.currentDestination!!.id)
        assertEquals("The owl as a spirit animal", article.binding!!.titleText.text.toString())
        val page = shadowOf(article.binding!!.webView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains("The owl sees what others miss"))
    }

    @Test
    fun sendingTheRatingThanksAndOpensTheStoreFromFourStarsOnly() {
        start()
        for (stars in listOf(3, 4)) {
            // Cleared each round so the rating from the 3-star round doesn't decide the 4-star
            // one.
            activity.getPreferences(0).edit().clear().commit()
            val article = open(0)
            (if (stars == 4) article.binding!!.button4 else article.binding!!.button3).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            article.binding!!.ratingActions.performClick()
            assertEquals(activity.getString(R.string.tap_to_close), article.binding!!.ratingPrompt.text.toString())
            assertEquals(View.VISIBLE, article.binding!!.ratingPrompt.visibility)
            assertEquals(View.GONE, article.binding!!.rateStars.visibility)
            assertEquals(1f, activity.getRatedValue())
            // 3 stars start no activity, so the next started intent is null; 4 stars open the
            // store page.
            assertEquals(if (stars >= 4) "market://details?id=" + activity.packageName else null,
                shadowOf(activity).nextStartedActivity?.data?.toString())
            // Back to the list so the next round opens a fresh article.
            nav.navController.popBackStack()
            settle()
        }
    }

    @Test
    fun anArticleComesInTheDeviceLanguageElseInEnglish() {
        Locale.setDefault(Locale("pl"))
        start()
        // Polish has its own article text; Japanese has none and falls back to English, and the
        // language is read again on each open.
        assertEquals("Czytanie kart lisa", open(1).binding!!.titleText.text.toString())
        Locale.setDefault(Locale("ja"))
        nav.navController.popBackStack()
        settle()
        assertEquals("Reading the cards of the fox", open(1).binding!!.titleText.text.toString())
    }

    @Test
    fun theLastArticleOffersTheOthers() {
        start()
        val further = (open(2).binding!!.recyclerView.adapter as CardAdapter).items
        // Opened from the third article, the further list holds the other two by id.
        assertEquals(setOf("1", "2"), further.map { (it as ItemInfo).id }.toSet())
    }

    @Test
    fun playDownloadsMusicAndNarrationThenPlaysBoth() {
        start()
        val article = open(0)
        article.binding!!.playButton.performClick()
        // The downloads run on their own threads: settle until playback has started
        repeat(20) { if (!article.audioReady) settle() }
        val folder = File(activity.filesDir, "musica")
        assertTrue(File(folder, "music1.wav").length() > 0 && File(folder, "voice1.wav").length() > 0)
        assertTrue((VolumeController.instance!!.session as AudioSession).currentPlayer.isPlaying)
        // By 2.1 s of looper time the narration player is playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertTrue(article.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_pause, shadowOf(article.binding!!.playButton.drawable).createdFromResId)
    }

    /** Opens the first article with its audio already on the device. */
    private fun openDownloaded(): Article {
        start()
        val folder = File(activity.filesDir, "musica").apply { mkdirs() }
        // Copies the audio files from the server's data folder into the app's music folder, so
        // playback starts with no download; the path is relative to the working directory.
        for (name in listOf("music1.wav", "voice1.wav")) File("stubs/server/data/files/audio/$name").copyTo(File(folder, name), true)
        return open(0)
    }

    /** Opens the first article with its audio already on the device and plays it. */
    private fun playDownloaded(): Article {
        val article = openDownloaded()
        article.binding!!.playButton.performClick()
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        return article
    }

    @Test
    fun leavingBeforeTheNarrationStartsCancelsIt() {
        val article = openDownloaded()
        article.binding!!.playButton.performClick()
        // Leaving before the 2.1 s pass means no narration player exists once they have run.
        nav.navController.popBackStack()
        settle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertNull(article.mediaPlayer)
    }

    @Test
    fun playPausesBothAndResumes() {
        val article = playDownloaded()
        val session = VolumeController.instance!!.session as AudioSession
        article.binding!!.playButton.performClick()
        assertFalse(article.mediaPlayer!!.isPlaying)
        assertFalse(session.currentPlayer.isPlaying)
        assertEquals(4, VolumeController.instance!!.state)
        article.binding!!.playButton.performClick()
        assertTrue(article.mediaPlayer!!.isPlaying)
        assertEquals(R.drawable.ic_pause, shadowOf(article.binding!!.playButton.drawable).createdFromResId)
    }

    @Test
    fun theEndOfTheNarrationStopsThePlayerAndFadesOutTheMusic() {
        val article = playDownloaded()
        val music = (VolumeController.instance!!.session as AudioSession).currentPlayer
        // 3.1 s passes the 3000 ms narration length, so the narration completes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertTrue(article.playbackEnded)
        assertNull(article.mediaPlayer)
        assertEquals(R.drawable.ic_play, shadowOf(article.binding!!.playButton.drawable).createdFromResId)
        // 3.2 s more lets the music fade to a stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3200))
        assertFalse(music.isPlaying)
    }
}
