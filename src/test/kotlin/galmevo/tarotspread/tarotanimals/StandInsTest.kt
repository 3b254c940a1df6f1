/*
 * Drives the app against a local ContentServer. Before each test the server starts, its base
 * address goes into the tarot.server system property, and the static MainActivity.isPremium flag
 * is reset; teardown undoes all three. Tests either run a RequestThread directly or build
 * MainActivity through Robolectric and then pump the main looper with settle, so background work
 * can post its results. The billing tests check two paths: a purchase that ends unpaid leaves
 * isPremium false, and a reported purchase sets it, which hides the deck badge and changes the
 * wallpaper screen's label.
 */
package galmevo.tarotspread.tarotanimals

import adapter.DeckAdapter
import adapter.DeckHolder
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.NavHostFragment
import app.tarot.ui.MainClickListener
import app.tarot.ui.Wallpaper
import billing.BillingOutcome
import billing.Purchase
import kotlin.jvm.internal.Ref
import network.RequestThread
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.ContentServer
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class StandInsTest {
    private lateinit var server: ContentServer

    @Before
    fun startServer() {
        // The address is read back from base() rather than built from the argument, so the tests
        // never depend on a fixed port.
        server = ContentServer.start(0)
        // Set before any activity is built, so the app started inside a test sees this server's
        // address.
        System.setProperty("tarot.server", server.base())
        // isPremium is static and outlives a single test, so every test starts unpaid.
        MainActivity.isPremium = false
    }

    @After
    fun stopServer() {
        // Stopping the server and clearing the property and flag keeps a later test from
        // inheriting this server's address or a premium state.
        server.stop()
        System.clearProperty("tarot.server")
        MainActivity.isPremium = false
    }

    /**
     * Runs one request synchronously: join blocks until the thread ends, so response is final when
     * read.
     */
    private fun post(url: String, keys: Array<String>, values: Array<String>): String {
        val request = RequestThread(url, "POST", keys, values)
        request.start()
        request.join()
        return request.response
    }

    /** Runs the main looper while the app's request and billing threads finish. */
    private fun settle() {
        // Forty rounds of idle plus 25 ms sleeps take about a second of wall time. idle() runs
        // only what is already queued, and the sleep lets other threads post more before the next
        // round.
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
    }

    private fun start(): MainActivity {
        // setup() carries the activity through create, start and resume, so its first loads are
        // already under way when settle runs.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        return activity
    }

    @Test
    fun requestThreadGetsTheServersAnswerAndEmptyOnFailure() {
        // The URL names another host, yet the assertions expect the local server's article: id 2,
        // a URL-encoded German title, and a voice URL under server.base().
        val article = JSONArray(post("https://app-server.example/wicca/getArticleById.php", arrayOf("id", "lang"), arrayOf("2", "de"))).getJSONObject(0)
        assertEquals("2", article.getString("id"))
        assertEquals("Die Karten des Fuchses lesen", URLDecoder.decode(article.getString("title"), "UTF-8"))
        assertTrue(article.getString("voice").startsWith(server.base() + "/files/audio/"))
        // With the server stopped the request cannot connect, and the expected result is an empty
        // string rather than an exception.
        server.stop()
        assertEquals("", post("https://api.example/wicca/getApps.php", arrayOf("lang"), arrayOf("en")))
    }

    @Test
    fun thePremiumPurchaseEndsUnpaid() {
        val activity = start()
        // The click is made with a null view; the purchase is judged only by the billing log entry
        // and the flag afterwards.
        MainClickListener(activity, 3).onClick(null)
        settle()
        assertTrue(ShadowLog.getLogsForTag("BillingService").any { it.msg.startsWith("onPurchasesUpdated: 1") })
        assertFalse(MainActivity.isPremium)
    }

    @Test
    fun aPaidStoreUnlocksCardBacksAndWallpapers() {
        val activity = start()
        val backs = MainActivity.savedItems
        // Takes the first saved item with unlockType 0 and a non-empty key; the test assumes the
        // list holds one, since indexOfFirst gives -1 otherwise.
        val locked = backs.indexOfFirst { it.unlockType == 0 && it.key != "" }
        val decks = DeckAdapter(activity, activity, backs)
        // The holder is created against a detached FrameLayout, so the adapter is exercised
        // without a RecyclerView.
        val holder = decks.onCreateViewHolder(FrameLayout(activity), 0) as DeckHolder
        decks.onBindViewHolder(holder, locked)
        assertEquals(View.VISIBLE, holder.badge.visibility)

        // The store reports a purchase of the premium product to its listener, as Play does after payment.
        val purchase = Purchase("{\"productId\":\"${activity.premiumProductId}\",\"purchaseState\":1,\"purchaseToken\":\"t1\",\"packageName\":\"${activity.packageName}\",\"purchaseTime\":1}", "signature")
        // Calls the billing listener directly with an OK outcome and one purchase whose JSON
        // carries the activity's premium product id and package name.
        activity.billingHelper!!.billingService.onPurchasesUpdated(BillingOutcome(BillingOutcome.OK, ""), listOf(purchase))
        settle()

        assertTrue(MainActivity.isPremium)
        // Rebinding the same holder after the purchase must hide the badge, so the adapter has to
        // read the premium state at bind time.
        decks.onBindViewHolder(holder, locked)
        assertEquals(View.GONE, holder.badge.visibility)
        val nav = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        nav.navController.navigate(R.id.wallpapers)
        settle()
        val screen = nav.childFragmentManager.primaryNavigationFragment as wallpapers
        // updateDownloadState takes its wallpaper boxed in a Ref.ObjectRef, so the test builds the
        // box by hand around the first wallpaper.
        val wallpaper = Ref.ObjectRef<Wallpaper>().apply { element = MainActivity.allWallpapers[0] }
        wallpapers.updateDownloadState(wallpaper, screen)
        // The expected label is looked up by raw resource id, not by name.
        assertEquals(screen.getString(2131886423), screen.binding!!.textView1.text.toString())
    }
}
