/*
 * Builds the card grid screen: the layout is bound by hand, a three-column grid of 50 items is
 * filled by a WallpaperAdapter, and an intro text is shown cut short behind a read-more control.
 * onCreateView checks each required view in turn and throws if one is absent. onViewCreated relies
 * on the binding stored there, which onDestroyView clears. The truncated length and the expand
 * flag are passed to the click listener as reference holders, so the listener and this fragment
 * share the same values.
 */
package galmevo.tarotspread.tarotanimals

import app.binding.CardViewBinding
import adapter.WallpaperAdapter
import app.tarot.ui.ExpandTextClickListener
import kotlin.jvm.internal.Ref
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class cartas : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!.
     */
    var binding: CardViewBinding? = null
    var adapter: WallpaperAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate view
        val view = inflater.inflate(R.layout.card_view, container, false)

        // Initialize ViewBinding; the id of the first missing view is reported
        var missingId = 2131296543
        // Each successful lookup moves missingId on to the id of the next view checked, so a
        // failed lookup leaves the id of the view that was not found.
        val title = view.findViewById<TextView>(R.id.intro_text)
        if (title != null) {
            missingId = 2131296631
            // This view and the last one must exist but are not kept in the binding.
            if (view.findViewById<ScrollView>(R.id.intro_scroll) != null) {
                missingId = 2131296669
                val recyclerView = view.findViewById<RecyclerView>(R.id.cards_grid)
                if (recyclerView != null) {
                    missingId = 2131296679
                    val button = view.findViewById<TextView>(R.id.read_more)
                    if (button != null) {
                        missingId = 2131296940
                        if (view.findViewById<TextView>(R.id.readingOracle9) != null) {
                            // The cast requires the layout root to be a RelativeLayout; any other
                            // root throws ClassCastException.
                            val layout = view as RelativeLayout
                            binding = CardViewBinding(
                                layout,
                                title,
                                recyclerView,
                                button
                            )
                            return layout
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RecyclerView  *******************************************************
        (binding!!.recyclerView as RecyclerView).setHasFixedSize(true)
        val layoutManager = GridLayoutManager(context, 3)
        (binding!!.recyclerView as RecyclerView).layoutManager = layoutManager

        // Reset the current page
        MainActivity.currentPage = ""
        // The items are the integers 0 through 49, so the grid has 50 cells in rows of three.
        val imageList = ArrayList<Int>()
        for (i in 0 until 50) {
            imageList.add(i)
        }

        // Setup adapter which handles the creation of the list layout

        adapter = context?.let {
            // This block runs only when context is non-null; otherwise adapter stays null and the
            // grid gets none.
            val mainActivity = activity as MainActivity
            val fragmentView = requireView()
            // The adapter is built with 0 and then given its context, activity, item list and the
            // fragment's root view through apply.
            WallpaperAdapter(0).apply {
                this.context = it
                this.activity = mainActivity
                this.items = imageList
                this.itemView = fragmentView
            }
        }

        (binding!!.recyclerView as RecyclerView).adapter = adapter

        // Handle truncated description text  *********************************

        val lengthRef = Ref.IntRef()
        // The intro shows its first 180 characters followed by "..."; the string must hold at
        // least 180 characters or substring throws.
        lengthRef.element = 180
        val description: String = getString(R.string.description_intro_wp)
        (binding!!.title as TextView).text = description.substring(0, lengthRef.element) + "..."

        // expandRef starts false and is shared with the listener together with lengthRef.
        val expandRef = Ref.BooleanRef()
        (binding!!.button as TextView).setOnClickListener(
            ExpandTextClickListener(
                expandRef,
                this@cartas,
                description,
                lengthRef
            )
        )
        (activity as MainActivity).addAnimToBtn(binding!!.button as TextView)

    }

    /**
     * Companion fields are shared by every instance and outlive each fragment's view.
     */
    companion object {
        var clickCount: Int = 0
        var titlePending: Boolean = false
    }
}
