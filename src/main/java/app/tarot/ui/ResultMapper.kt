/*
 * Maps one argument to a result according to the mode set at construction, with target cast to
 * whatever each branch needs. Mode 0 looks up a saved deck by key and shows it on a MenuFragment.
 * Mode 1 renders a collection element as text, mode 3 tests whether a pair's first value equals a
 * key, and mode 2 and the rest delegate to target.
 */
package app.tarot.ui

import android.view.View
import galmevo.tarotspread.tarotanimals.MainActivity
import galmevo.tarotspread.tarotanimals.MenuFragment
import galmevo.tarotspread.tarotanimals.R

/** Single-argument callback whose behaviour is picked by [mode]. */
class ResultMapper : Function1<Any?, Any?> {
    /**
     * Selects the branch: 0 to 3 each pick their own branch, and any other value goes to the final
     * delegating branch.
     */
    val mode: Int
    val target: Any?

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    override fun invoke(obj: Any?): Any? {
        when (mode) {
            0 -> {
                val fragment = target as MenuFragment
                val str = obj as String
                try {
                    var found: TarotEntry? = null
                    // Linear search that keeps the first saved item whose key equals str; later
                    // items with the same key are ignored.
                    for (item in MainActivity.savedItems) {
                        if (item.key == str) {
                            found = item
                            break
                        }
                    }
                    // With no match, the !! throws and the empty catch leaves both static deck
                    // fields and all views unchanged, viewGroup6 included.
                    val deck = found!!
                    MainActivity.currentDeck = deck
                    MainActivity.chosenDeck = deck
                    // An empty id means no card back has been chosen
                    if (deck.key == "") {
                        fragment.binding!!.textView2.text = fragment.getString(R.string.select_deck)
                        fragment.binding!!.imageView13.setImageResource(R.drawable.bg_border)
                        fragment.binding!!.imageView14.setImageResource(R.drawable.bg_border)
                    } else {
                        fragment.binding!!.textView2.text = deck.name
                        (fragment.getActivity() as MainActivity).loadImage(deck.imageUrl, fragment.binding!!.imageView13)
                        (fragment.getActivity() as MainActivity).loadImage(deck.imageUrl, fragment.binding!!.imageView14)
                    }
                    // Reached only after a deck was found and the views were filled.
                    fragment.binding!!.viewGroup6.visibility = View.VISIBLE
                } catch (unused: Exception) {
                }
                return Unit
            }
            1 -> {
                // Returns "(this Collection)" when the element is the collection itself, which
                // keeps a self-containing collection's text from recursing; a null element yields
                // "null".
                return if (obj === target as AbstractCollection<*>) "(this Collection)" else obj.toString()
            }
            2 -> {
                val owner = target as k0.g_2
                val entry = obj as i0.h_2
                return k0.e_2(owner, entry)
            }
            3 -> {
                val key = target as String
                val pair = obj as Pair<*, *>
                // Example: with key "a", Pair("a", 1) gives true and Pair("b", 1) gives false.
                return pair.first == key
            }
            else -> {
                return (target as l3.e_2).b(obj as Int?)
            }
        }
    }
}
