/*
 * Handles item clicks for several adapters, where the mode given at construction decides both
 * which adapter type the source is cast to and what the click does. The click can load an article
 * on a background thread, record a picked card and navigate to the meaning screen, open another
 * app or its link, pass the item to a callback, or scroll a carousel. Results go through static
 * state on MainActivity, cartas, CardPicker and wallpapers rather than return values. The mode
 * must match the adapter passed in, or the cast throws at click time.
 */
package adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.tarot.ui.ItemInfo
import app.tarot.ui.ArticleTask
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview
import galmevo.tarotspread.tarotanimals.CardPicker
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.R
import galmevo.tarotspread.tarotanimals.cartas
import galmevo.tarotspread.tarotanimals.wallpapers
import java.util.Locale
import kotlin.jvm.internal.Ref
import recycler.AppListBase
import apps.AppInfo

// Click handler shared by several adapters; mode selects the action for the item at position.
class CardClickListener(val source: AppListBase, val position: Int, val mode:Int) : View.OnClickListener {
    /**
     * Each branch reads items[position] using the position captured when the listener was built.
     */
    override fun onClick(v: View) {
        when (mode) {
            0->{
                run {
                    val newAdapter = source as CardAdapter
                    if (MainActivity.isLoaded) {
                    }
                    // The stored ItemInfo is new and carries only the clicked item's id.
                    MainActivity.currentArticle = ItemInfo().also { it.id = (newAdapter.items[position] as ItemInfo).id}
                    val act = newAdapter.activity
                    act.setLoading(true)
                    val lans = listOf("es", "pt", "fr", "de", "it", "en", "pl")
                    // The language sits in a Ref so that ArticleTask gets the same mutable holder,
                    // for example "ja" becomes "en" while "pt" stays.
                    val page = Ref.ObjectRef<String>()
                    page.element = Locale.getDefault().language
                    // unsupported languages fall back to English
                    if (!lans.contains(page.element)) page.element = "en"
                    // The loading state is set before the task starts on its own thread.
                    Thread(ArticleTask(page, act, 3)).start()
                    act.maybeShowAd()
                    return
                }
            }
            1->{
                run {
                    val newAdapter = source as WallpaperAdapter
                    // every third pick shows an interstitial
                    cartas.clickCount++
                    if (cartas.clickCount > 2) {
                        // Example: counts 1 and 2 show nothing, and 3 resets to 0 and shows the
                        // ad.
                        cartas.clickCount = 0
                        val act = newAdapter.activity
                        act.showInterstitialAd()
                    }

                    cartas.titlePending = true
                    val newIndex = (newAdapter.items[position] as Number).toInt()
                    // Only slot 0 is overwritten, before navigating, so the meaning screen finds
                    // the picked card number there.
                    CardPicker.dealtIndices[0] = newIndex
                    // itemView must belong to a navigation host for findNavController to succeed.
                    newAdapter.itemView.findNavController().navigate(R.id.meaningFragment)
                    MainActivity.currentPage = "meaning"
                }
            }
            2->{
                run {
                    val newAdapter = source as CardAdapter
                    val activity = newAdapter.activity
                    val pkg = (newAdapter.items[position]as AppInfo).packageName
                    val link = (newAdapter.items[position]as AppInfo).url

                    // open the installed app, otherwise its link
                    val intent = activity.packageManager.getLaunchIntentForPackage(pkg)
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    } else {
                        activity.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(link)))
                    }
                }
            }
            3->{
                run {
                    val newAdapter = source as DeckAdapter
                    val loader = MainActivity.spreadCallback
                    // When no spread callback is registered, the click does nothing.
                    if (loader != null) loader.invoke(newAdapter.items[position])
                }
            }
            4->{
                run {
                    val newAdapter = source as WallpaperAdapter
                    // In this mode, itemView must be a CarouselRecyclerview, and the clicked item
                    // is scrolled into place.
                    val recycler: RecyclerView = newAdapter.itemView as CarouselRecyclerview
                    recycler.smoothScrollToPosition(position)
                }
            }
            else->{
                run {
                    val newAdapter = source as CarouselAdapter
                    // Every mode other than 0 to 4 lands here, and a null wallpaper callback makes
                    // the click a no-op.
                    wallpapers.wallpaperCallback?.invoke(newAdapter.items[position])
                }
            }
        }
    }
}
