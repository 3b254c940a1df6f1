/*
 * Runs one of five unrelated jobs, chosen by the integer mode fixed at construction. Mode 0
 * records a chosen deck, mode 1 filters wallpapers by category into a three-column grid, modes 2
 * and 3 adjust or build objects handed in by other code, and any other mode launches a billing
 * flow for its argument. Each invoke casts state, target and its argument to the types its mode
 * expects, so a handler called with another mode's argument fails with ClassCastException. Modes 0
 * and 1 share a Ref.ObjectRef holder with their caller: mode 0 reads an adapter from it, and mode
 * 1 writes the filtered list into it.
 */
package app.tarot.ui

import adapter.DeckAdapter
import adapter.CarouselAdapter
import android.view.View
import android.app.Activity
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import callbacks.ArticleLoadListener
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zzco
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.MenuFragment
import galmevo.tarotspread.tarotanimals.wallpapers
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Single-argument callback whose behaviour is picked by [mode]: deck selection,
 * wallpaper category filtering, navigation options, navigation entries and the billing flow.
 */
class ActionHandler : Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke: 0 to 3 each pick their own branch, and every other value falls
     * to the billing branch.
     */
    val mode: Int
    /**
     * Second object the active branch casts and works on, such as a fragment, a controller holder
     * or an activity.
     */
    val target: Any?
    val state: Any?

    constructor(state: Ref.ObjectRef<Any?>, target: wallpapers) {
        // Always sets mode 1, so this constructor yields the wallpaper-filtering handler, which
        // writes its filtered list into state.
        this.mode = 1
        this.target = target
        this.state = state
    }

    /**
     * General constructor; the caller must pair mode with a state and target of the types that
     * branch casts to.
     */
    constructor(state: Any?, target: Any?, mode: Int) {
        this.mode = mode
        this.state = state
        this.target = target
    }

    /**
     * Every branch returns Unit except mode 3, which returns an entry or null.
     */
    override fun invoke(d: Any?): Any? {
        var adapter: CarouselAdapter? = null
        var result: Any? = null
        when (mode) {
            0 -> {
                // ref.element must already hold a DeckAdapter; its c() runs only after the deck is
                // stored in the static MainActivity.chosenDeck field.
                val ref = state as Ref.ObjectRef<*>
                val menuFragment = target as MenuFragment
                val deck = d as TarotEntry
                MainActivity.chosenDeck = deck
                (ref.element as DeckAdapter).c()
                // Hands the deck's key to MenuFragment.updateSelection after the static field and
                // the adapter have been updated.
                MenuFragment.updateSelection(menuFragment, deck.key)
                return Unit
            }
            1 -> {
                val fragment = target as wallpapers
                @Suppress("UNCHECKED_CAST")
                val ref = state as Ref.ObjectRef<Any?>
                val category = d as WallpaperCategory
                wallpapers.requestOptions = ArticleLoadListener(fragment, 2)
                // The title changes only when the host is an AppCompatActivity with a support
                // action bar; otherwise the step is skipped silently.
                val activity = fragment.getActivity()
                val appCompatActivity = activity as? androidx.appcompat.app.AppCompatActivity
                if (appCompatActivity != null) {
                    val actionBar = appCompatActivity.supportActionBar
                    if (actionBar != null) {
                        actionBar.title = category.title
                    }
                }
                // Builds a new list from the shared MainActivity.allWallpapers and leaves the
                // source untouched; every element must be a Wallpaper with non-null tags, or the
                // cast or the !! throws.
                val allWallpapers = MainActivity.allWallpapers
                val arrayList = ArrayList<Any?>()
                for (element in allWallpapers) {
                    val matches: Boolean
                    val item = element as Wallpaper
                    // "all" keeps every item, "sabbats" keeps items carrying any of eight festival
                    // tags or the tag itself, and any other tag keeps items whose tags contain it.
                    // Example: an item tagged "yule" appears under "sabbats", under "yule" and
                    // under "all".
                    if (category.tag != "all") {
                        if (category.tag != "sabbats") {
                            matches = item.tags!!.contains(category.tag!!)
                        } else {
                            // "sabbats" covers every festival tag as well as the tag itself
                            matches = when {
                                item.tags!!.contains("samhain") -> true
                                item.tags!!.contains("yule") -> true
                                item.tags!!.contains("imbolc") -> true
                                item.tags!!.contains("ostara") -> true
                                item.tags!!.contains("beltane") -> true
                                item.tags!!.contains("litha") -> true
                                item.tags!!.contains("lammas") -> true
                                item.tags!!.contains("mabon") -> true
                                item.tags!!.contains("sabbats") -> true
                                else -> false
                            }
                        }
                    } else {
                        matches = true
                    }
                    if (matches) {
                        arrayList.add(element)
                    }
                }
                // Stores the filtered list in the shared holder, so the caller sees the same list
                // the adapter shows.
                ref.element = arrayList
                fragment.binding!!.relativeLayout2.visibility = View.VISIBLE
                fragment.binding!!.wallpaperList.setHasFixedSize(true)
                // Lays the results out three per row.
                fragment.binding!!.wallpaperList.layoutManager = GridLayoutManager(fragment.context, 3)
                val context = fragment.getContext()
                // Without a context no adapter is built, so the list gets a null adapter and c()
                // is not called.
                if (context != null) {
                    val mainActivity = fragment.getActivity() as MainActivity
                    val items = ref.element as ArrayList<*>
                    adapter = CarouselAdapter()
                    result = adapter
                    adapter.context = context
                    adapter.items = items
                }
                fragment.binding!!.wallpaperList.adapter = adapter
                if (result != null) {
                    // Runs only when an adapter was created above.
                    adapter!!.c()
                }
                return Unit
            }
            2 -> {
                val destination = state as i0.t_2
                val controller = (target as i0.w_2).b
                val builder = d as i0.z_2
                val anim = builder.a
                // Both fields of builder.a are reset to 0 on every call, whatever type destination
                // has.
                anim.a = 0
                anim.b = 0
                // The walk runs only for i0.u_2 destinations; for any other type, d and e stay
                // untouched.
                if (destination is i0.u_2) {
                    // Starts at destination and applies MappingFunction(6) step by step;
                    // generateSequence ends the sequence once that function returns null.
                    val iterator = generateSequence<Any>(destination, MappingFunction(6)).iterator()
                    while (true) {
                        // Without a match in the hierarchy, set the pop-up target and flag
                        if (!iterator.hasNext()) {
                            builder.d = com.bumptech.glide.d_2.n(controller.g()).i.a
                            builder.e = true
                            break
                        }
                        val next = iterator.next()
                        val current = controller.f()
                        // Stops at the first element equal to j_2 of controller.f(). When f()
                        // returns null, the comparison is against null, so no non-null element
                        // matches.
                        if (next == current?.j_2) {
                            break
                        }
                    }
                }
                return Unit
            }
            3 -> {
                val navigator = state as i0.J_2
                val navOptions = target as i0.y_2
                val navEntry = d as i0.h_2
                // savedArgs.c() is called anew for each use below rather than once.
                val savedArgs = navEntry.o
                val content = navEntry.i
                // Yields null when content is null or when navigator.c returns null, and yields
                // the entry itself when navigator.c hands back the same content. Otherwise it
                // yields a new object that navigator.b().b builds from the new destination and its
                // a(...) of the arguments.
                if (content != null) {
                    val newDestination = navigator.c(content, savedArgs.c(), navOptions)
                    if (newDestination != null) {
                        if (newDestination == content) {
                            result = navEntry
                        } else {
                            result = navigator.b().b(newDestination, newDestination.a(savedArgs.c()))
                        }
                    }
                }
                return result
            }
            else -> {
                // A null argument makes this branch do nothing and return Unit.
                val billingHolder = state as service.PairHolder
                val activity = target as Activity
                val productDetails = d as a1.j?
                if (productDetails != null) {
                    val list = ArrayList<Any?>()
                    val paramsBuilder = D.g_2(14, false)
                    paramsBuilder.i = productDetails
                    // offerToken is copied only when a() and its d are both non-null; otherwise
                    // j_2 keeps whatever D.g_2 set.
                    if (productDetails.a() != null) {
                        val offerToken = productDetails.a()!!.d
                        if (offerToken != null) {
                            paramsBuilder.j_2 = offerToken
                        }
                    }
                    // Both checks go through zzbe.zzc with the messages shown, and the offer-token
                    // check applies only when the argument's i is non-null.
                    zzbe.zzc(paramsBuilder.i as a1.j?, "ProductDetails is required for constructing ProductDetailsParams.")
                    if ((paramsBuilder.i as a1.j).i != null) {
                        zzbe.zzc(paramsBuilder.j_2 as String?, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
                    }
                    // Wraps the builder once and copies the list into paramsList, which therefore
                    // holds exactly one entry.
                    list.add(a1.b_2(paramsBuilder))
                    val paramsList = ArrayList<Any?>(list)
                    val empty = paramsList.isEmpty()
                    if (empty) {
                        throw IllegalArgumentException("Details of the products must be provided.")
                    }
                    paramsList.forEach(a1.z_2())
                    val flowParams = a1.c_2()
                    // a is true only when the first entry's packageName is non-empty; optString
                    // gives an empty string for a missing key.
                    flowParams.a = !empty && !(paramsList[0] as a1.b_2).a.b.optString("packageName").isEmpty()
                    flowParams.b = null
                    flowParams.c = null
                    val hasOldPurchase = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
                    val noExternalId = TextUtils.isEmpty(null)
                    if (hasOldPurchase != 0 && !noExternalId) {
                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    }
                    flowParams.d = l2.e_2(25)
                    flowParams.f = ArrayList<Any?>()
                    flowParams.e = zzco.zzk(paramsList)
                    // Throws with a lateinit-style message when billingHolder has no billing
                    // client, so the flow is never started without one.
                    val billingClient = billingHolder.billingClient
                    if (billingClient == null) {
                        throw UninitializedPropertyAccessException("lateinit property mBillingClient has not been initialized")
                    }
                    // Starts the flow with the activity and the assembled parameters.
                    billingClient.d(activity, flowParams)
                }
                return Unit
            }
        }
    }
}
