/*
 * Builds the home menu: onCreateView binds the views by hand, and onViewCreated wires the click
 * kinds, registers the card-back selection callback and fills the other-apps row. The row uses the
 * cached getApps answer and starts a fetch only when none exists or the last one failed. Readings
 * start by storing the chosen reading in pendingSelection and then opening the card picker. The
 * handler's callbacks are cleared when the view is destroyed, so posted work stops with it.
 */
package galmevo.tarotspread.tarotanimals

import adapter.CardAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DelayedPostRunnable
import app.binding.CardFlipBinding
import app.tarot.ui.MenuClickListener
import app.tarot.ui.MenuTask
import app.tarot.ui.ResultMapper
import apps.AppInfo
import kotlin.jvm.internal.Ref
import org.json.JSONArray

/** The home menu: the three readings, the card back in use and its picker, the other screens and the other apps. */
class MenuFragment : Fragment() {
    /**
     * Set in onCreateView; every later method and the companion helpers reach the views through
     * it.
     */
    lateinit var binding: CardFlipBinding
    /**
     * Runs on the main looper, so posted work may touch views.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_menu, container, false)
        // The arguments must follow CardFlipBinding's constructor order, and the cast needs
        // fragment_menu's root to be a RelativeLayout.
        binding = CardFlipBinding(v as RelativeLayout, v.findViewById<ImageView>(R.id.answer2a),
            v.findViewById<ImageView>(R.id.answer2b), v.findViewById<ImageView>(R.id.answer2c),
            v.findViewById<ImageView>(R.id.answer2d), v.findViewById<RelativeLayout>(R.id.actionbar),
            v.findViewById<ImageView>(R.id.answer2e), v.findViewById<TextView>(R.id.cardsText),
            v.findViewById<ImageView>(R.id.answer2f), v.findViewById<ImageView>(R.id.answer2g),
            v.findViewById<ImageView>(R.id.answer2va), v.findViewById<ImageView>(R.id.answer2vb),
            v.findViewById<ImageView>(R.id.answer2vc), v.findViewById<ImageView>(R.id.answer2vd),
            v.findViewById<ImageView>(R.id.answer2ve), v.findViewById<RelativeLayout>(R.id.answer2e1),
            v.findViewById<BlurView>(R.id.answer2e10), v.findViewById<RecyclerView>(R.id.answer2e11),
            v.findViewById<ImageView>(R.id.answer2vf), v.findViewById<ImageView>(R.id.answer2vg),
            v.findViewById<RecyclerView>(R.id.answer2e12), v.findViewById<BlurView>(R.id.answer2e13),
            v.findViewById<LinearLayout>(R.id.answer2e14), v.findViewById<TextView>(R.id.cardsView),
            v.findViewById<RotateLoading>(R.id.answer2e2), v.findViewById<LinearLayout>(R.id.answer2e3),
            v.findViewById<ImageView>(R.id.cardsButton), v.findViewById<ImageView>(R.id.readingOracle9))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView1.setOnClickListener(MenuClickListener(this, 1))
        binding.imageView2.setOnClickListener(MenuClickListener(this, 2))
        binding.imageView3.setOnClickListener(MenuClickListener(this, 3))
        binding.imageView4.setOnClickListener(MenuClickListener(this, 4))
        binding.imageView5.setOnClickListener(MenuClickListener(this, 5))
        binding.imageView6.setOnClickListener(MenuClickListener(this, 6))
        binding.viewGroup6.setOnClickListener(MenuClickListener(this, 7))
        // Registered in MainActivity's static slot, so other screens can report a selection to
        // this menu.
        val selection = ResultMapper(this, 0)
        MainActivity.selectionListener = selection
        // When saved decks exist, shows the current deck's label at once instead of waiting for a
        // selection.
        if (MainActivity.savedItems.isNotEmpty()) selection.invoke(MainActivity.currentDeck.key)
        // Each view gets a fresh IntRef counter for the posted runnable.
        handler.post(DelayedPostRunnable(Ref.IntRef(), this, 5))
        // Fetches only when nothing is cached or the last fetch failed; otherwise the cached JSON
        // is shown at once.
        if (lastResponse == "" || lastResponse == "error") Thread(MenuTask(this, 4)).start() else showResponse(lastResponse)
    }

    override fun onDestroyView() {
        // Drops all pending posts, so nothing still queued runs against a view that is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /** Starts the card picker for one of the readings ("sino", "carta", "gitano"). */
    fun navigateTo(reading: String) {
        // Set before the navigation, so the card picker already finds the reading when it opens.
        pendingSelection = reading
        findNavController().navigate(R.id.cardPicker)
    }

    /** Fills the other-apps list from the getApps answer. */
    fun showResponse(response: String) {
        // Malformed JSON or a missing key throws JSONException, and the list is not filled.
        val json = JSONArray(response)
        val apps = ArrayList<AppInfo>()
        for (i in 0 until json.length()) {
            val o = json.getJSONObject(i)
            apps.add(AppInfo().apply {
                name = o.getString("name"); resourceName = o.getString("resourceName"); iconUrl = o.getString("iconUrl")
                packageName = o.getString("packageName"); url = o.getString("url")
            })
        }
        val list = binding.viewGroup3 as RecyclerView
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter needs the context and the activity as a MainActivity; requireActivity throws
        // if the fragment is detached.
        list.adapter = CardAdapter().apply { context = requireContext(); activity = requireActivity() as MainActivity; items = apps }
    }

    companion object {
        /** The reading the card picker deals for: "sino", "carta" or "gitano". */
        @JvmField var pendingSelection = ""
        /** The last getApps answer ("error" when it failed). */
        @JvmField var lastResponse = ""

        /** Shows, in the card-back picker, the name of the back with this id. */
        @JvmStatic
        fun updateSelection(fragment: MenuFragment, id: String) {
            // An unknown id leaves the label as it is; the deck with an empty key is shown as the
            // random option.
            val deck = MainActivity.savedItems.firstOrNull { it.key == id } ?: return
            fragment.binding.textView1.text = if (deck.key == "") fragment.getString(R.string.random) else deck.name
        }

        /** true: blurs the menu and turns the loading wheel while the rewarded ad loads; false: hides them. */
        @JvmStatic
        fun hideBlur(fragment: MenuFragment, show: Boolean) {
            if (show) {
                // The show work runs on a new thread through MenuTask kind 2.
                Thread(MenuTask(fragment, 2)).start()
            } else {
                (fragment.binding.view1 as RotateLoading).stop()
                fragment.binding.viewGroup2.visibility = View.GONE
            }
        }
    }
}
