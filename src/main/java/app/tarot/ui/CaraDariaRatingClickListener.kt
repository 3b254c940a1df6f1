/*
 * On the CaraDaria result screen, modes 0 to 4 call showCard with the mode plus one, and any other
 * mode submits the rating. A submission hides linearLayout2, button1 and textView3, shows the
 * thanks string in textView1 and saves rated as 1. A selectedIndex of 4 or more also sets
 * shouldShowShare and opens a store page.
 */
package app.tarot.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import galmevo.tarotspread.tarotanimals.CaraDariaTarotResult
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.R

class CaraDariaRatingClickListener(private val result: CaraDariaTarotResult, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> result.showCard(1)
            1 -> result.showCard(2)
            2 -> result.showCard(3)
            3 -> result.showCard(4)
            4 -> result.showCard(5)
            else -> if (result.selectedIndex >= 4) {
                result.binding!!.linearLayout2.visibility = View.GONE
                result.binding!!.button1.visibility = View.GONE
                result.binding!!.textView3.visibility = View.GONE
                result.binding!!.textView1.text = result.getString(R.string.thanks)
                (result.activity as MainActivity).shouldShowShare = true
                // The package name comes from the context, so the market link always points at the
                // installed app's own listing.
                result.startActivity(Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + result.requireContext().packageName)))
                (result.activity as MainActivity).saveFloatPref(1f, "rated")
            } else {
                result.binding!!.linearLayout2.visibility = View.GONE
                result.binding!!.button1.visibility = View.GONE
                result.binding!!.textView3.visibility = View.GONE
                result.binding!!.textView1.text = result.getString(R.string.thanks)
                (result.activity as MainActivity).saveFloatPref(1f, "rated")
            }
        }
    }
}
