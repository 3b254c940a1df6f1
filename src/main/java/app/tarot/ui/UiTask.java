/*
 * Bundles several short MainActivity jobs into one Runnable, and taskType, fixed at construction,
 * picks the branch on every run. Type 2 starts a new thread running type 0. Type 0 sends the
 * content request with the device language and package name, waits for it to finish and passes it
 * to an ArticleTask on the UI thread. The remaining types update views, navigation, a toast or the
 * loading state directly.
 */
package app.tarot.ui;

import android.widget.Toast;

import app.binding.ReadingLayoutBinding;
import androidx.navigation.Navigation;

import network.RequestThread;

import galmevo.tarotspread.tarotanimals.MainActivity;
import galmevo.tarotspread.tarotanimals.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/** Runnable tasks for MainActivity, run on the UI thread or on a worker thread. `taskType` selects the body. */
public final class UiTask implements Runnable {

    private final int taskType;
    private final MainActivity activity;

    public UiTask(MainActivity activity, int taskType) {
        this.taskType = taskType;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final MainActivity activity = this.activity;
        switch (this.taskType) {
            case 0: {
                // Fetch the tarot content for the device language, then hand the finished request to the UI thread

                RequestThread req = new RequestThread(
                        "https://api.example/wicca/getTarotContent.php", "POST",
                        new String[]{"lang", "app"},
                        new String[]{Locale.getDefault().getLanguage(),
                                activity.getApplicationContext().getPackageName()});
                req.start();
                // Waits on the calling thread until the request thread ends, so the ArticleTask
                // always receives a finished request.
                while (req.isAlive()) { }
                activity.runOnUiThread(new ArticleTask(activity, req, 2));
                return;
            }
            case 1: {
                // Show the button once and hide the loading indicator

                if (!activity.hasPendingAd) {
                    activity.hasPendingAd = true;
                    ReadingLayoutBinding readingLayoutBinding = activity.binding;
                    if (readingLayoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    readingLayoutBinding.button1.setVisibility(0);
                    ReadingLayoutBinding readingLayoutBinding2 = activity.binding;
                    if (readingLayoutBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Visibility 4 is View.INVISIBLE, so the spinner keeps its layout space while
                    // hidden.
                    readingLayoutBinding2.rotateLoading4.setVisibility(4);
                }
                return;
            }
            case 2:
                // Run the content fetch (task 0) on a new thread

                new Thread(new UiTask(activity, 0)).start();
                return;
            case 3:
                ReadingLayoutBinding readingLayoutBinding3 = activity.binding;
                if (readingLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Re-enables linearLayout5, which ConsentAdListener disables before posting this
                // type 300 ms later.
                readingLayoutBinding3.linearLayout5.setEnabled(true);
                return;
            case 4:
                Navigation.findNavController(activity, R.id.nav_host).navigate(R.id.article_fragment);
                return;
            case 5:
                Toast.makeText(activity, activity.getString(2131886270), 0).show();
                return;
            // Any type outside 0 to 5 clears the loading state.
            default:
                activity.setLoading(false);
                return;
        }
    }
}
