/*
 * Runs one of three deferred jobs chosen by mode, reading its inputs from four untyped fields
 * through casts. Mode 0 polls through a Handler until MainActivity has a rewarded ad or ten
 * retries pass, then shows the ad or a try-later message. Mode 1 stores progress data for the work
 * spec with a given UUID and completes or fails the continuation held in owner. Any other mode
 * calls rowHolder.b.c(false) while popup.G is raised, then forwards an enabled item with a
 * sub-menu to owner.q.
 */
package app.tarot.ui

import android.os.Handler
import androidx.work.impl.WorkDatabase_Impl
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.MenuFragment
import galmevo.tarotspread.tarotanimals.R
import java.util.UUID
import kotlin.jvm.internal.Ref

/** Runnable whose behaviour is picked by [mode]. */
class DeferredAction : Runnable {
    /**
     * Selects the branch: 0 and 1 pick their own branches, and any other value takes the menu
     * branch.
     */
    val mode: Int
    /**
     * Holds the MainActivity in mode 0, the work UUID in mode 1, and the nullable row holder
     * otherwise.
     */
    val secondary: Any?
    val tertiary: Any?
    val owner: Any?
    val primary: Any?

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, owner: Any?, mode: Int) {
        this.mode = mode
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.owner = owner
    }

    /**
     * Always sets mode 0; attempts is shared with the caller and counts retries across reposts of
     * this same Runnable.
     */
    constructor(activity: MainActivity, attempts: Ref.IntRef, fragment: MenuFragment, handler: Handler) {
        this.mode = 0
        this.secondary = activity
        this.tertiary = attempts
        this.owner = fragment
        this.primary = handler
    }

    override fun run() {
        when (mode) {
            0 -> {
                val menuFragment = owner as MenuFragment
                val mainActivity = secondary as MainActivity
                // Retries once a second, up to ten times, while the rewarded ad is not loaded
                if (mainActivity.rewardedAd == null) {
                    val attempts = tertiary as Ref.IntRef
                    val count = attempts.element
                    // Example: with attempts starting at 0, the runnable reposts itself ten times,
                    // one second apart, so the ad is checked at most eleven times over about ten
                    // seconds before falling through.
                    if (count < 10) {
                        attempts.element = count + 1
                        (primary as Handler).postDelayed(this, 1000L)
                        return
                    }
                }
                // Any exception from hiding the blur, showing the ad or showing the message is
                // swallowed, so nothing reaches the handler's looper.
                try {
                    MenuFragment.hideBlur(menuFragment, false)
                    if (mainActivity.rewardedAd != null) {
                        mainActivity.showRewardedAd()
                    } else {
                        val activity = menuFragment.getActivity() as MainActivity
                        val message = menuFragment.getString(R.string.try_later_ad)
                        activity.showMessage(message)
                        MenuFragment.hideBlur(menuFragment, false)
                    }
                } catch (unused: Exception) {
                }
            }
            1 -> {
                val continuation = owner as W0.k_2<*>
                val uuid = secondary as UUID
                val uuId = uuid.toString()
                val logger = androidx.work.n_2.c()
                val tag = V0.p_2.c
                val progressData = tertiary as androidx.work.g_2
                logger.a(tag, "Updating progress for $uuid ($progressData)")
                val updater = primary as V0.p_2
                val workDatabase = updater.a
                // c() must run before the try, because h() follows on success and f() runs on
                // every path.
                workDatabase.c()
                try {
                    // A missing work spec throws into the catch below, which logs it and fails the
                    // continuation instead of propagating it.
                    val workSpec = workDatabase.n().h(uuId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is written only when b equals 2; any other value logs a warning and
                    // still completes the continuation with null.
                    if (workSpec.b == 2) {
                        val progress = U0.g_2(uuId, progressData)
                        val progressDao = workDatabase.m()
                        val database = progressDao.h as WorkDatabase_Impl
                        // The inner write keeps the same order on the database, b() and c() first,
                        // then e, then h(), with f() in finally so it runs even if e throws.
                        database.b()
                        database.c()
                        try {
                            (progressDao.i as U0.b_2).e(progress)
                            database.h()
                        } finally {
                            database.f()
                        }
                    } else {
                        androidx.work.n_2.c().f(tag, "Ignoring setProgressAsync(...). WorkSpec ($uuId) is not in a RUNNING state.")
                    }
                    continuation.h(null)
                    workDatabase.h()
                } catch (th: Throwable) {
                    try {
                        androidx.work.n_2.c().b(V0.p_2.c, "Error updating Worker progress", th)
                        continuation.i(th)
                    } catch (th2: Throwable) {
                        workDatabase.f()
                        throw th2
                    }
                }
                workDatabase.f()
            }
            else -> {
                val popup = (primary as V0.f_2).i as n.g_2
                val menuItem = tertiary as n.o_2
                val rowHolder = secondary as n.f_2?
                if (rowHolder != null) {
                    // G is true only for the duration of rowHolder.b.c(false) and is reset right
                    // after; nothing happens here when rowHolder is null.
                    popup.G = true
                    rowHolder.b.c(false)
                    popup.G = false
                }
                // Runs whether or not rowHolder was null, but only for an item that is enabled and
                // has a sub-menu.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    (owner as n.m_2).q(menuItem, null, 4)
                }
            }
        }
    }
}
