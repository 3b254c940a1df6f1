package callbacks

import adapter.DeckAdapter
import android.view.View
import app.tarot.ui.TarotEntry
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.MenuFragment
import kotlin.jvm.internal.Ref

/** The reward of the rewarded ad watched for a locked card back: unlocks it for good and puts it in use. */
class CardBackRewardListener(val fragment: MenuFragment, val deck: Ref.ObjectRef<TarotEntry?>, val adapter: Ref.ObjectRef<*>) :
    OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        val key = deck.element!!.key
        fragment.requireActivity().getPreferences(0).edit().putString("reverse$key", key).putString("sel_rev", key).apply()
        MainActivity.selectionListener?.invoke(key)
        fragment.binding.viewGroup5.visibility = View.GONE
        (adapter.element as DeckAdapter?)?.c()
    }
}
