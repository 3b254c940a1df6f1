/*
 * Shows one dealt card's image, title and text, and offers a five-button rating row under it.
 * onViewCreated reads the first index from CardPicker.dealtIndices, fills the views from drawable
 * and string resources built from that index, and wires the click listeners. If the activity
 * reports a rated value of 1.0f, the rating row is hidden and nothing in it is wired. Otherwise
 * showCard highlights the buttons up to a chosen position, using the cardButtons list filled in
 * onViewCreated.
 */
package galmevo.tarotspread.tarotanimals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import app.base.CardRevealRunnable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding.MenuPanelBinding
import overlay.OverlayClickListener
import androidx.appcompat.app.AppCompatActivity
import app.tarot.ui.ImageRequestListener
import app.tarot.ui.CaraDariaRatingClickListener
import app.tarot.ui.ScreenClickListener
import kotlin.jvm.internal.Ref

class CaraDariaTarotResult : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! call must run while the
     * view exists.
     */
    @JvmField var binding: MenuPanelBinding? = null
    /**
     * Stays null when onViewCreated returns early for an already rated value, so showCard would
     * throw in that case.
     */
    var cardButtons: ArrayList<ImageButton>? = null
    /**
     * Holds the last index passed to showCard.
     */
    var selectedIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = MenuPanelBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; the fragment instance itself can
        // outlive its view.
        binding = null
        (activity as MainActivity).resetTextToSpeech()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Mutable holder handed to the listener so the flag can change across clicks.
        val flag = Ref.BooleanRef()
        binding!!.relativeLayout1.let { (activity as MainActivity).addAnimToBtn(it) }
        binding!!.relativeLayout1.setOnClickListener( ScreenClickListener(flag,this, 1))
        super.onViewCreated(view, savedInstanceState)

        // Read before it is cleared below, so the title panel switch happens once per pending
        // request.
        val titlePending = cartas.titlePending

        val cardIndexes = CardPicker.dealtIndices

        if (titlePending) {
            // One-shot: hide the position panel and show the card title in the toolbar
            cartas.titlePending = false
            binding!!.relativeLayout2.visibility = View.GONE
            if (activity is AppCompatActivity) {
                (activity as AppCompatActivity?)?.supportActionBar?.setTitle(
                    (activity as MainActivity).getStringByName("card" + cardIndexes[0] + "title")
                )
            }
        }

        // For a first index of 7 this resolves the drawable named "carta7" and preloads it at
        // 150x300, with ImageRequestListener receiving the load result.
        Glide.with(requireView()).load(
            resources.getIdentifier(
                "carta" + cardIndexes[0],
                "drawable",
                activity?.packageName
            )
        )
            .apply(RequestOptions().override(150, 300))
            .listener(ImageRequestListener(this, 0)).preload()
        val rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_anti_clockwise)
        binding!!.imageView4.setOnClickListener(
            ScreenClickListener(
                this,
                rotate,
                2
            )
        )
        binding!!.imageView2.setImageResource(
            resources.getIdentifier(
                "carta" + cardIndexes[0],
                "drawable",
                activity?.packageName
            )
        )

        // With index 7 these look up the strings named "card7title" and "card7".
        binding!!.textView4.text = (activity as MainActivity).getStringByName("card" + cardIndexes[0] + "title")
        binding!!.textView2.text = (activity as MainActivity).getStringByName("card" + cardIndexes[0])

        binding!!.button2.setOnClickListener(OverlayClickListener())

        binding!!.button2.bringToFront()

        // Exact float comparison; the rating row is set up only when the value is not 1.0f.
        if ((activity as MainActivity).getRatedValue() == 1.0f) {
            binding!!.linearLayout1.visibility = View.GONE
            return
        }

        // Each button passes its zero-based position.
        binding!!.imageButton1.setOnClickListener(CaraDariaRatingClickListener(this,0))
        binding!!.imageButton2.setOnClickListener(CaraDariaRatingClickListener(this,1))
        binding!!.imageButton3.setOnClickListener(CaraDariaRatingClickListener(this,2))
        binding!!.imageButton4.setOnClickListener(CaraDariaRatingClickListener(this,3))
        binding!!.imageButton5.setOnClickListener(CaraDariaRatingClickListener(this,4))

        cardButtons = ArrayList()
        cardButtons = arrayListOf(binding!!.imageButton1, binding!!.imageButton2, binding!!.imageButton3, binding!!.imageButton4, binding!!.imageButton5)

        // The text and confirm button stay hidden until showCard reveals them.
        binding!!.linearLayout1.visibility = View.VISIBLE
        binding!!.textView3.visibility = View.GONE
        binding!!.button1.visibility = View.GONE
    }

    fun showCard(index:Int) {

        // Posting queues the runnable to run after the current layout pass.
        binding!!.scrollView.post(CardRevealRunnable(this,2))
        binding!!.button1.startAnimation(
            AnimationUtils.loadAnimation(
                requireContext(), R.anim.fade_in
            )
        )

        // Reset all five first so lowering the rating clears earlier highlights.
        binding!!.imageButton1.setBackgroundResource(R.drawable.not_selected)
        binding!!.imageButton2.setBackgroundResource(R.drawable.not_selected)
        binding!!.imageButton3.setBackgroundResource(R.drawable.not_selected)
        binding!!.imageButton4.setBackgroundResource(R.drawable.not_selected)
        binding!!.imageButton5.setBackgroundResource(R.drawable.not_selected)

        // Marks the first index buttons as selected: index 3 highlights buttons one to three;
        // index 0 highlights none; index must not exceed 5.
        var i = index-1
        while (i >= 0) {
            cardButtons!![i].setBackgroundResource(R.drawable.selected)
            i--
        }

        binding!!.textView3.visibility = View.VISIBLE
        binding!!.button1.visibility = View.VISIBLE

        selectedIndex = index
        binding!!.button1.alpha = 1.0f
        // Position 5 tells this listener apart from the five rating buttons, which use 0 to 4.
        binding!!.button1.setOnClickListener (CaraDariaRatingClickListener(this,5))
    }
}
