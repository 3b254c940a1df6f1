/*
 * Robolectric tests of the readings opened from the menu: the card of the day, the gipsy and
 * yes-or-no spreads, the rule that dealt cards don't repeat, and a card back locked behind a
 * rewarded ad. Premium is switched off so locks and ads apply. deal() taps a menu entry and turns
 * cards in the picker. The dealt card numbers are read from CardPicker's static dealtIndices, and
 * carta(n) maps such a number to its drawable so images can be compared by resource id. settle()
 * only runs what is due on the main looper between short sleeps, without moving its clock.
 */
package galmevo.tarotspread.tarotanimals

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import app.tarot.ui.TarotEntry
import com.wajahatkarim3.easyflipview.EasyFlipView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
class ReadingsTest {
    private lateinit var server: ContentServer
    private lateinit var activity: MainActivity
    private lateinit var nav: NavHostFragment

    @Before
    fun openMenu() {
        server = ContentServer.start(0)
        System.setProperty("tarot.server", server.base())
        MainActivity.isPremium = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        nav = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("tarot.server")
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun screen() = nav.childFragmentManager.primaryNavigationFragment!!

    private fun text(id: String) = activity.getStringByName(id)

    private fun drawableOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Looks the drawable up by name; a name with no drawable gives 0.
     */
    private fun carta(n: Int) = activity.resources.getIdentifier("carta$n", "drawable", activity.packageName)

    /** Opens a reading from the menu (1 sino, 2 carta, 3 gitano) and turns its cards; returns the picker. */
    private fun deal(entry: Int, cards: Int): CardPicker {
        val menu = screen() as MenuFragment
        listOf(menu.binding.imageView1, menu.binding.imageView2, menu.binding.imageView3)[entry - 1].performClick()
        settle()
        val picker = screen() as CardPicker
        val b = picker.binding!!
        // Only even indices are tapped: 1, 2 and 3 cards turn viewGroup2, viewGroup4 and
        // viewGroup6.
        val flips = listOf(b.viewGroup2, b.viewGroup3, b.viewGroup4, b.viewGroup5, b.viewGroup6, b.view1, b.viewGroup7)
        for (i in 0 until cards) {
            flips[i * 2].performClick()
            settle()
        }
        return picker
    }

    @Test
    fun theMenuListsTheOtherApps() {
        val list = (screen() as MenuFragment).binding.viewGroup3 as androidx.recyclerview.widget.RecyclerView
        // The menu's other-apps list holds two entries.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun cardOfTheDayShowsTheDealtCard() {
        val menu = screen() as MenuFragment
        menu.binding.imageView2.performClick()
        settle()
        val picker = screen() as CardPicker
        assertEquals("Choose 1 card", picker.binding!!.textView1.text.toString())
        picker.binding!!.viewGroup2.performClick()
        settle()
        val card = CardPicker.dealtIndices[0]
        // The face shown is the drawable of the dealt number.
        assertEquals(carta(card), drawableOf(picker.binding!!.imageView8))
        assertEquals(View.GONE, picker.binding!!.textView1.visibility)
        assertEquals(View.VISIBLE, picker.binding!!.relativeLayout.visibility)
        picker.binding!!.view2.performClick()
        settle()
        val result = screen() as CaraDariaTarotResult
        // The result shows the card's title and meaning by resource name.
        assertEquals(text("card${card}title"), result.binding!!.textView4.text.toString())
        assertEquals(text("card$card"), result.binding!!.textView2.text.toString())
        assertEquals(carta(card), drawableOf(result.binding!!.imageView2))
    }

    @Test
    fun gipsyReadingCountsDownAndShowsThreeCards() {
        val picker = deal(3, 1)
        val b = picker.binding!!
        assertEquals("Choose 2 cards", b.textView1.text.toString())
        b.viewGroup2.performClick() // a turned card deals nothing more
        settle()
        assertEquals(1, picker.dealtCount)
        b.viewGroup4.performClick()
        settle()
        assertEquals("Choose 1 card", b.textView1.text.toString())
        // relativeLayout stays hidden until the last card is turned.
        assertEquals(View.GONE, b.relativeLayout.visibility)
        b.viewGroup6.performClick()
        settle()
        b.view2.performClick()
        settle()
        val result = screen() as Result
        val cards = CardPicker.dealtIndices
        val rb = result.resultBinding!!
        assertEquals(listOf(carta(cards[0]), carta(cards[1]), carta(cards[2])),
            listOf(drawableOf(rb.cardImage1), drawableOf(rb.cardImage2), drawableOf(rb.cardImage3)))
        // Card 3's title and card 2's meaning follow the dealt numbers in order.
        assertEquals(text("card${cards[2]}title"), rb.cardTitle3.text.toString())
        assertEquals(text("card${cards[1]}"), rb.cardText2.text.toString())
    }

    @Test
    fun noCardRepeatsWithinASpread() {
        val picker = deal(3, 0)
        val b = picker.binding!!
        repeat(40) {
            picker.dealtCount = 2
            // it and 7·it+1 modulo 50 never meet, since 6·it+1 is odd and 50 even, so the two
            // preset cards differ; for it = 3 they are 3 and 22.
            CardPicker.dealtIndices[0] = it % 50
            CardPicker.dealtIndices[1] = (it * 7 + 1) % 50
            // Deals the third card directly, with dealtCount set so it fills index 2.
            picker.dealCard(b.viewGroup4 as EasyFlipView, false, b.imageView10)
            // Three distinct numbers mean the third card differs from both.
            assertEquals(3, CardPicker.dealtIndices.toSet().size)
            assertTrue(CardPicker.dealtIndices[2] in 0..49)
        }
    }

    @Test
    fun yesOrNoSaysYesWithTwoLuckyCardsOfThree() {
        var picker = deal(1, 3)
        CardPicker.dealtIndices[0] = 0; CardPicker.dealtIndices[1] = 1; CardPicker.dealtIndices[2] = 2 // 0 and 2 are lucky
        picker.binding!!.view2.performClick()
        settle()
        var result = screen() as SinoTarotResult
        assertEquals(activity.getString(R.string.sinosand_happy), result.sinoResultBinding!!.resultText.text.toString())
        // The second card's title shows for card 1.
        assertEquals(text("card1title"), result.sinoResultBinding!!.cardTitle2.text.toString())

        result.sinoResultBinding!!.overlayButton.performClick()
        settle()
        // Back to the menu, keeping it, before dealing again.
        nav.navController.popBackStack(R.id.menuFragment, false)
        settle()
        picker = deal(1, 3)
        CardPicker.dealtIndices[0] = 1; CardPicker.dealtIndices[1] = 4; CardPicker.dealtIndices[2] = 5 // only 5 is lucky
        picker.binding!!.view2.performClick()
        settle()
        result = screen() as SinoTarotResult
        assertEquals(activity.getString(R.string.sinosand_unhappy), result.sinoResultBinding!!.resultText.text.toString())
    }

    @Test
    fun aLockedCardBackStaysLockedWithoutTheRewardAndOpensWithIt() {
        val menu = screen() as MenuFragment
        menu.binding.viewGroup6.performClick()
        settle()
        assertEquals(View.VISIBLE, menu.binding.viewGroup5.visibility)
        // The first item with a key whose unlockType is neither 1 nor 2.
        val locked = MainActivity.savedItems.first { it.key != "" && it.unlockType != 1 && it.unlockType != 2 }
        MainActivity.spreadCallback!!.invoke(locked)
        assertEquals(locked.name, menu.binding.textView1.text.toString())

        // No ad comes: the back stays locked and out of use
        activity.rewardedAd = null
        // No ad and a load already in progress: the tap finds nothing to show, even after 12 s of
        // looper time.
        activity.rewardedLoading = true
        menu.binding.viewGroup7.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))
        assertNull(activity.getPreference("reverse" + locked.key))
        // Neither stored as unlocked nor put in use.
        assertNotEquals(locked.key, MainActivity.currentDeck.key)

        // The ad is watched: its reward unlocks the back for good and puts it in use
        activity.rewardedLoading = false
        // With loading cleared a load can start; settle lets it finish before the tap.
        activity.loadRewardedAd()
        settle()
        MainActivity.spreadCallback!!.invoke(locked)
        menu.binding.viewGroup7.performClick()
        settle()
        // The reward stores the unlock under "reverse" + key and the selection under "sel_rev".
        assertEquals(locked.key, activity.getPreference("reverse" + locked.key))
        assertEquals(locked.key, activity.getPreference("sel_rev"))
        assertEquals(locked, MainActivity.currentDeck)
        assertEquals(locked.name, menu.binding.textView2.text.toString())
        // viewGroup5, shown while the back was locked, is gone.
        assertEquals(View.GONE, menu.binding.viewGroup5.visibility)
    }
}
