/*
 * Runs one of two jobs, chosen by the constructor that built it. Mode 0 shows imageView1 with a
 * staged three-animation sequence, and mode 1 fetches the remote config and hands the result to
 * the UI thread. The three Object fields hold different types in each mode and are cast back in
 * run, so each constructor only works with its own branch. In mode 1, the caller supplies the
 * Handler, a pending ArticleTask and a shared BooleanRef; the flag stops the failure path once it
 * is already set.
 */
package app.tarot.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import app.binding.ReadingLayoutBinding;
import network.RequestThread;

import galmevo.tarotspread.tarotanimals.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** Runnable for an animation sequence (mode 0) or the config fetch (mode 1). */
public final class DelayedTask implements Runnable {

    /**
     * 0 selects the animation sequence and 1 the config fetch; run treats any value other than 0
     * as the fetch.
     */
    private final int mode;
    private final Object first;
    private final Object second;
    private final MainActivity activity;
    private final Object third;


    /** Runs the three animations one after another. */
    public DelayedTask(MainActivity activity, Animation first, Animation second, Animation third) {
        this.mode = 0;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** Fetches the config, then removes the pending task from the handler. */
    public DelayedTask(Handler first, ArticleTask second, MainActivity activity, Ref.BooleanRef third) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.activity = activity;
        this.third = third;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object obj = this.third;
        MainActivity activity = this.activity;
        Object second = this.second;
        Object obj2 = this.first;
        switch (mode) {
            case 0:
                // Show imageView1, then start the other two animations after short pauses
                Animation animation = (Animation) obj2;
                Animation animation2 = (Animation) second;
                Animation animation3 = (Animation) obj;
                ReadingLayoutBinding readingLayoutBinding = activity.binding;
                if (readingLayoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding.imageView1.setVisibility(0);
                ReadingLayoutBinding readingLayoutBinding2 = activity.binding;
                if (readingLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                readingLayoutBinding2.imageView1.startAnimation(animation);
                // The second and third animations are posted for 600 ms and 1200 ms from now,
                // leaving a 600 ms gap between stages.
                new Handler().postDelayed(new FadeInImageTask(activity, animation2, 0), 600);
                new Handler().postDelayed(new FadeInImageTask(activity, animation3, 1), 1200);
                return;
            default:
                Handler handler = (Handler) obj2;
                ArticleTask articleTask = (ArticleTask) second;
                Ref.BooleanRef flagBox = (Ref.BooleanRef) obj;
                try {
                    RequestThread configReq = new RequestThread(
                            "https://api.example/wicca/getConfig.php", "GET",
                            new String[0], new String[0]);
                    configReq.start();
                    // Spins on the thread calling run until the request thread ends, so nothing
                    // below runs before the response is complete.
                    while (configReq.isAlive()) { }
                    // The pending ArticleTask is removed only after the request has finished, so
                    // it no longer runs from that handler's queue.
                    handler.removeCallbacks(articleTask);
                    activity.runOnUiThread(new DispatchTask(configReq, flagBox, activity, 0));
                    return;
                } catch (Exception unused) {
                    // flagBox is shared by reference, so if it is already set this path does
                    // nothing. Otherwise the flag is set first, then the main menu is shown and
                    // textView4 is hidden (GONE).
                    if (flagBox.element) {
                        return;
                    }
                    flagBox.element = true;
                    MainActivity.showMainMenu(activity);
                    ReadingLayoutBinding readingLayoutBinding3 = activity.binding;
                    if (readingLayoutBinding3 != null) {
                        readingLayoutBinding3.textView4.setVisibility(View.GONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
        }
    }
}
