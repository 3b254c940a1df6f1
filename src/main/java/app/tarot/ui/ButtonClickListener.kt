/*
 * Clears the card picker's seven state flags and zeroes its dealt count, calls maybeShowAd on the
 * hosting MainActivity, then navigates from the fragment's view along the stored action id.
 */
package app.tarot.ui

import android.view.View
import galmevo.tarotspread.tarotanimals.CardPicker
import galmevo.tarotspread.tarotanimals.MainActivity

class ButtonClickListener(
    val cardPicker: CardPicker,
    val fragment: CardPicker,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        cardPicker.isRevealed = false
        cardPicker.isSpreadReady = false
        cardPicker.isAnimating = false
        cardPicker.isFlipping = false
        cardPicker.isSoundOn = false
        cardPicker.isLocked = false
        cardPicker.isFinished = false
        cardPicker.dealtCount = 0

        (cardPicker.activity as MainActivity).maybeShowAd()

        androidx.navigation.Navigation.findNavController(fragment.requireView()).navigate(actionId)
    }
}
