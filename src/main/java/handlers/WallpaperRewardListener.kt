package handlers

import app.tarot.ui.Wallpaper
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.wallpapers
import kotlin.jvm.internal.Ref

/** The reward of the wallpaper's rewarded ad; stores the unlock ("wp" + id) and shows the button unlocked. */
class WallpaperRewardListener(
    private val fragment: wallpapers,
    private val state: Ref.ObjectRef<Wallpaper>,
) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        (fragment.activity as MainActivity).saveFloatPref(1f, "wp" + state.element.id)
        wallpapers.updateDownloadState(state, fragment)
    }
}
