/*
 * Packs a task selector and three untyped argument slots into one Runnable, so a single class can
 * be posted to a Handler or executor for many jobs. Each branch of run casts the slots to the
 * types it expects, so whoever builds it must put the right objects in the right slots for the
 * chosen taskId. A mismatch fails with a ClassCastException only when run executes. Branch 0
 * reposts itself on its Handler until it finishes, while the other branches run once.
 */
package app.tarot.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import androidx.work.m_2
import androidx.work.n_2
import app.base.DelayedPostRunnable
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.R
import galmevo.tarotspread.tarotanimals.wallpapers
import V0.g_2
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref

/**
 * Runs one of several unrelated tasks, selected by [taskId], on the three stored arguments.
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 10, including negatives, falls into the
     * else branch.
     */
    val taskId: Int
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null

    constructor(taskId: Int) { this.taskId = taskId }

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, taskId: Int) : this(taskId) {
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * Fills the same slots as the other full constructor but takes the first two arguments in a
     * different order; the flag only distinguishes the signature and is never read.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(tertiary: Any?, primary: Any?, secondary: Any?, taskId: Int, flag: Boolean) : this(taskId) {
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    override fun run() {
        when (taskId) {
            0 -> {
                // Polls once a second until the rewarded ad is ready, giving up after ten tries.
                val handler = secondary as Handler
                val holder = primary as wallpapers
                val activity = holder.activity as MainActivity
                // Once the rewarded ad exists, shows it, hides the loading overlay, re-enables
                // linearLayout2 and removes any pending repost of this runnable.
                if (activity.rewardedAd != null) {
                    (holder.activity as MainActivity).showRewardedAd()
                    (holder.activity as MainActivity).setLoading(false)
                    holder.binding!!.frameLayout.visibility = View.GONE
                    holder.binding!!.linearLayout2.alpha = 1f
                    holder.binding!!.linearLayout2.isEnabled = true
                    handler.removeCallbacks(this)
                    return
                }

                val counter = tertiary as Ref.IntRef
                // If counter starts at 0, the runs at counts 0 through 9 repost, so the eleventh
                // run, about ten seconds after the first, reloads the ad, restores the UI and
                // shows the try-again message.
                if (counter.element >= 10) {
                    (holder.activity as MainActivity).loadRewardedAd()
                    holder.binding!!.linearLayout2.alpha = 1f
                    holder.binding!!.linearLayout2.isEnabled = true
                    (holder.activity as MainActivity).setLoading(false)
                    holder.binding!!.frameLayout.visibility = View.GONE
                    val acitvity = holder.activity as MainActivity
                    acitvity.showMessage(holder.getString(R.string.try_again))
                    handler.removeCallbacks(this)
                    return
                }

                // The increment must come before the repost so that the next run of this same
                // instance sees the updated count.
                counter.element++
                handler.postDelayed(this, 1000)
            }
            1 -> {
                // Blocks on the future; an interrupted or failed wait counts as true, and the
                // value is passed with the secondary string to c on primary.
                val value = try {
                    (tertiary as W0.k_2<*>).get() as Boolean
                } catch (e: InterruptedException) {
                    true
                } catch (e: ExecutionException) {
                    true
                }
                (primary as M0.b_2).c((secondary as String), value)
            }
            2 -> {
                val k = tertiary as M0.m_2
                val valueFuture = secondary as W0.k_2<Any?>
                // Waits on primary first, so startWork is reached only after that get returns; its
                // result is kept in k.y and handed to valueFuture.j, while any throwable,
                // including one from the wait, goes to valueFuture.i.
                try {
                    (primary as q2.a_2).get()
                    n_2.c().a(M0.m_2.A, "Starting work for " + k.l.c)
                    k.y = k.m.startWork()
                    valueFuture.j(k.y)
                } catch (throwable: Throwable) {
                    valueFuture.i(throwable)
                }
            }
            3 -> {
                val k = tertiary as M0.m_2
                val tag = secondary as String
                try {
                    // Cancellation is logged through d, interruption and execution failures
                    // through b, and each returns early.
                    val value = try {
                        (primary as W0.k_2<m_2>).get()
                    } catch (e: CancellationException) {
                        n_2.c().d(M0.m_2.A, "$tag was cancelled", e)
                        return
                    } catch (e: InterruptedException) {
                        n_2.c().b(M0.m_2.A, "$tag failed because it threw an exception/error", e)
                        return
                    } catch (e: ExecutionException) {
                        n_2.c().b(M0.m_2.A, "$tag failed because it threw an exception/error", e)
                        return
                    }
                    // A null result is only logged as a failure and leaves k.o unchanged, while a
                    // non-null one is logged and stored in k.o.
                    if (value == null) {
                        n_2.c().b(M0.m_2.A, k.l.c + " returned a null result. Treating it as a failure.")
                    } else {
                        n_2.c().a(M0.m_2.A, String.format("%s returned a %s result.", k.l.c, value))
                        k.o = value
                    }
                } finally {
                    // Runs on every exit from this branch, including the early returns above.
                    k.b()
                }
            }
            4 -> {
                val cb = tertiary as O.h_2
                // A call that throws any Exception yields null; the result and cb are posted back
                // on the secondary Handler inside a DelayedPostRunnable.
                @Suppress("UNCHECKED_CAST")
                val result: Any? = try { (primary as O.g_2<Any?>).call() } catch (e: Exception) { null }
                (secondary as Handler).post(DelayedPostRunnable(cb, result, 10))
            }
            5 -> {
                val pendingResult = tertiary as BroadcastReceiver.PendingResult
                val context = secondary as Context
                val intent = primary as Intent
                // Each missing extra defaults to false, which disables that proxy; finish is
                // called in finally so the pending broadcast is completed even if an update
                // throws.
                try {
                    val isBatteryNotLowProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)
                    val isBatteryChargingProxyEnabled = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false)
                    val isStorageNotLowProxyEnabled = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)
                    val isNetworkStateProxyEnabled = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)

                    n_2.c().a(ConstraintProxyUpdateReceiver.a, "Updating proxies: BatteryNotLowProxy enabled (" + isBatteryNotLowProxyEnabled + "), BatteryChargingProxy enabled (" + isBatteryChargingProxyEnabled + "), StorageNotLowProxy (" + isStorageNotLowProxyEnabled + "), NetworkStateProxy enabled (" + isNetworkStateProxyEnabled + ")")

                    g_2.a(context, BatteryNotLowProxy::class.java, isBatteryNotLowProxyEnabled)
                    g_2.a(context, BatteryChargingProxy::class.java, isBatteryChargingProxyEnabled)
                    g_2.a(context, StorageNotLowProxy::class.java, isStorageNotLowProxyEnabled)
                    g_2.a(context, NetworkStateProxy::class.java, isNetworkStateProxyEnabled)
                } finally {
                    pendingResult.finish()
                }
            }
            6 -> {
                val workName = secondary as String
                val workSpec = (primary as WorkDatabase).n().h(workName)
                // Only a work spec that is found and whose b() returns true is added; the map
                // write, the list append and the call on o all happen while holding j's monitor.
                if (workSpec != null && workSpec.b()) {
                    synchronized(((tertiary as T0.b_2).j)) {
                        ((tertiary as T0.b_2).m)[workName] = workSpec
                        ((tertiary as T0.b_2).n).add(workSpec)
                        ((tertiary as T0.b_2).o).c(((tertiary as T0.b_2).n))
                    }
                }
            }
            7 -> {
                val k = primary as M0.l_2
                val workName = secondary as String
                val extras = tertiary as B.c_2
                k.f.h(workName, extras)
            }
            8 -> {
                val callerStack = primary as billing.BillingConnection
                val resultSink = secondary as N1.j
                val request = tertiary as M2.a_2
                // The id is read from the static billing.BillingOutcomes.TIMED_OUT and is used for both calls.
                val callerId = billing.BillingOutcomes.TIMED_OUT

                // logResult gets the fixed values 24 and 4 with the id, before the same id and
                // request.h go to resultSink.c.
                callerStack.logResult(24, 4, callerId)
                resultSink.c(callerId, request.h)
            }
            9 -> {
                val callerStack = primary as a1.x_2
                val downloadRequest = secondary as V0.f_2
                val nextChunk = tertiary as a1.k_2
                // Forwards the slots unchanged, so the casts alone fix which argument goes where.
                callerStack.C(downloadRequest, nextChunk)
            }
            10 -> {
                val callerStack = primary as a1.x_2
                val request = secondary as M2.a_2
                val sink = tertiary as N1.j
                callerStack.B(request, sink)
            }
            else -> {
                // Any taskId other than 0 to 10 lands here, so the slots must hold these three
                // types.
                val callerStack = primary as a1.x_2
                val request = secondary as M2.a_2
                val chunk = tertiary as service.PairHolder
                callerStack.A(request, chunk)
            }
        }
    }
}
