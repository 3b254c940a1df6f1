/*
 * Routes a menu tap by the option code fixed at construction. Option 0 hides the blurred overlay,
 * and options 1 to 6 navigate away. Any other value makes sure a rewarded ad is requested, then
 * starts a background MenuTask with option 0, which builds and shows the deck overlay.
 */
package app.tarot.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import galmevo.tarotspread.tarotanimals.BlurView
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.MenuFragment
import galmevo.tarotspread.tarotanimals.R

class MenuClickListener(val fragment: MenuFragment, val option: Int) : View.OnClickListener{
    override fun onClick(view: View?) {
        when(option)
        {
            0->{
                (fragment.binding.viewGroup5 as BlurView).visibility = View.GONE}
            1->fragment.navigateTo ("sino")
            2->  fragment.navigateTo ("carta")
            3->  fragment.navigateTo ("gitano")
            4->NavHostFragment.findNavController(fragment).navigate(R.id.octaBrazil_fragment)
            5-> NavHostFragment.findNavController(fragment).navigate(R.id.help_fragment)
            6-> NavHostFragment.findNavController(fragment).navigate(R.id.addreiki_fragment)
            else ->{

                // A load is requested only when the activity holds no rewarded ad.
                if ((fragment.activity as MainActivity).rewardedAd == null) {
                    (fragment.activity as MainActivity).loadRewardedAd()
                }

                (fragment.binding.viewGroup5 as BlurView).visibility = View.INVISIBLE
                // The overlay is set INVISIBLE here and is made VISIBLE by the later step that
                // MenuTask posts once the blur is set up.
                Thread(MenuTask(fragment,0)).start()

            }

        }
    }
}
