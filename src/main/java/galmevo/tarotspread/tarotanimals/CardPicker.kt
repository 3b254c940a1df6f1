/*
 * Runs a card-picking screen: seven shaking, randomly tilted cards wait for taps, and the user
 * draws as many as the chosen spread needs. onCreateView builds a CardFlipBinding from the
 * inflated layout. onViewCreated reads MenuFragment.pendingSelection to set the titles, the card
 * count and the button target, then attaches click listeners that carry card positions 0 to 6.
 * dealCard is given a tapped flip view and its front image. It picks a card number not yet dealt,
 * updates the remaining-count hint and sends mirrored confetti bursts from the card; on the last
 * card it also shows the result panel and schedules a CardRevealRunnable. The dealt numbers live
 * in a companion array shared by every instance, while cardCount and dealtCount belong to each
 * instance.
 */
package galmevo.tarotspread.tarotanimals

import modifiers.RotationModifier
import app.base.CardRevealRunnable
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.binding.CardFlipBinding
import app.tarot.ui.ButtonClickListener
import app.tarot.ui.CardFlipClickListener
import com.jetradarmobile.snowfall.SnowfallView
import com.wajahatkarim3.easyflipview.EasyFlipView
import androidx.appcompat.app.AppCompatActivity
import java.util.Random
import particles.ConfettiParty

/**
 * Must be hosted by MainActivity, because onViewCreated, onDestroyView and dealCard cast activity
 * to it without a check; any other host throws ClassCastException.
 */
class CardPicker : Fragment() {
    /**
     * Non-null only from onCreateView until onDestroyView; each binding!! use outside that window
     * throws.
     */
    @JvmField var binding: CardFlipBinding? = null

    companion object {
        /**
         * Companion storage, so it is shared by all instances of the fragment and outlives any one
         * view. Its size of 3 matches the largest cardCount that onViewCreated sets, so dealCard
         * writes only indices 0 to 2.
         */
        val dealtIndices: IntArray = IntArray(3)
    }

    /**
     * Posts the delayed reveal after the last deal; onStop clears everything pending on it.
     */
    val handler: Handler = Handler()

    /**
     * Cards the spread needs: 3 for "gitano" and "sino", 1 for "carta". It stays 0 for any other
     * selection, and then dealCard never deals because dealtCount < 0 is false.
     */
    var cardCount: Int = 0
    /**
     * Cards dealt so far; it is also the next free slot in dealtIndices and the length of the
     * prefix checked for duplicates.
     */
    var dealtCount: Int = 0

    @JvmField var isFlipping: Boolean = false
    @JvmField var isAnimating = false
    @JvmField var isSoundOn: Boolean = false
    @JvmField var isSpreadReady: Boolean = false
    @JvmField var isLocked: Boolean = false
    @JvmField var isFinished: Boolean = false
    @JvmField var isRevealed: Boolean = false
    /**
     * Density-dependent offsets added to 0.3f to form the per-card confetti scale range; at
     * DENSITY_XHIGH the values passed are 1.5f and 0.36f.
     */
    var confettiX: Float = 0.0f
    var confettiY: Float = 0.0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131492915, container, false)
        // missingId is set to each ID just before its lookup, so after a break it names the view
        // that was absent.
        var missingId = 2131296361
        // Every required view is looked up in turn; the first missing one stops the lookup
        lookup@ do {
            val imageView1 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296362
            val imageView2 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296363
            val imageView3 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296364
            val imageView4 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296365
            val imageView5 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296366
            val imageView6 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296367
            val imageView7 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296369
            val frameLayout = view.findViewById<View>(missingId) as FrameLayout? ?: break@lookup
            missingId = 2131296371
            // Only checked for presence; this view is not passed into the binding.
            view.findViewById<View>(missingId) as SnowfallView? ?: break@lookup
            missingId = 2131296407
            val flipView1 = view.findViewById<View>(missingId) as EasyFlipView? ?: break@lookup
            missingId = 2131296408
            val flipView2 = view.findViewById<View>(missingId) as EasyFlipView? ?: break@lookup
            missingId = 2131296409
            val flipView3 = view.findViewById<View>(missingId) as EasyFlipView? ?: break@lookup
            missingId = 2131296410
            val flipView4 = view.findViewById<View>(missingId) as EasyFlipView? ?: break@lookup
            missingId = 2131296411
            val flipView5 = view.findViewById<View>(missingId) as EasyFlipView? ?: break@lookup
            missingId = 2131296412
            val flipView6 = view.findViewById<View>(missingId) as EasyFlipView? ?: break@lookup
            missingId = 2131296413
            val flipView7 = view.findViewById<View>(missingId) as EasyFlipView? ?: break@lookup
            // Unchecked cast: a root of another type throws ClassCastException instead of the
            // missing-view error below.
            val rootLayout = view as RelativeLayout
            missingId = 2131296564
            val imageView8 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296565
            val imageView9 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296566
            val imageView10 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296567
            val imageView11 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296568
            val imageView12 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296569
            val imageView13 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296570
            val imageView14 = view.findViewById<View>(missingId) as ImageView? ?: break@lookup
            missingId = 2131296775
            val relativeLayout = view.findViewById<View>(missingId) as RelativeLayout? ?: break@lookup
            missingId = 2131296776
            val button = view.findViewById<View>(missingId) as Button? ?: break@lookup
            missingId = 2131296876
            val textView1 = view.findViewById<View>(missingId) as TextView? ?: break@lookup
            missingId = 2131296890
            val textView2 = view.findViewById<View>(missingId) as TextView? ?: break@lookup
            missingId = 2131296940
            val textView3 = view.findViewById<View>(missingId) as TextView? ?: break@lookup
            // Argument order must match CardFlipBinding's constructor, since every image and flip
            // view has the same type as its neighbours.
            val binding = CardFlipBinding(
                rootLayout, imageView1, imageView2, imageView3, imageView4,
                imageView5, imageView6, imageView7, frameLayout, flipView1,
                flipView2, flipView3, flipView4, flipView5, flipView6,
                flipView7, imageView8, imageView9, imageView10, imageView11,
                imageView12, imageView13, imageView14, relativeLayout, button,
                textView1, textView2, textView3
            )
            this.binding = binding
            // Returning from inside the block skips the throw; the while (false) makes the body
            // run once, so only a break reaches the code below.
            return binding.root
        } while (false)
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Drops the binding so no views are held after destruction, and hides the parallax image that
     * onViewCreated made visible.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
        val mainActivity = activity as MainActivity
        mainActivity.binding.parallaxImageView1.visibility = View.GONE
    }

    override fun onStop() {
        // A null token removes every pending post, including the CardRevealRunnable queued 200 ms
        // after the last deal, so it cannot run after the screen stops.
        handler.removeCallbacksAndMessages(null)
        super.onStop()
    }

    /**
     * Particle drawable for the two bursts that dealCard sends from each tapped card.
     */
    var confettiResId: Int = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //  Set image
        if (MainActivity.currentDeck.name != "")  {
            (activity as MainActivity).loadImage(MainActivity.currentDeck.imageUrl!!, binding!!.imageView1)
            (activity as MainActivity).loadImage(MainActivity.currentDeck.imageUrl!!, binding!!.imageView2)
            (activity as MainActivity).loadImage(MainActivity.currentDeck.imageUrl!!, binding!!.imageView3)
            (activity as MainActivity).loadImage(MainActivity.currentDeck.imageUrl!!, binding!!.imageView4)
            (activity as MainActivity).loadImage(MainActivity.currentDeck.imageUrl!!, binding!!.imageView5)
            (activity as MainActivity).loadImage(MainActivity.currentDeck.imageUrl!!, binding!!.imageView6)
            (activity as MainActivity).loadImage(MainActivity.currentDeck.imageUrl!!, binding!!.imageView7)
        }

        (activity as MainActivity).binding.parallaxImageView1.visibility = View.VISIBLE


        confettiResId = 2131230985


        var buttonRes = 0

        // If no branch matches, cardCount and buttonRes stay 0 and the titles keep their layout
        // text.
        when (MenuFragment.pendingSelection) {
            "gitano" -> {
                val gipsyTitle: String = getString(2131886110)
                // The as? cast means a host that is not an AppCompatActivity, or has no action
                // bar, simply skips the title.
                val toolbarProvider = activity as? AppCompatActivity
                toolbarProvider?.supportActionBar?.setTitle(gipsyTitle)
                (binding!!.view3 as TextView).text = gipsyTitle
                binding!!.textView2.text = getString(2131886259)
                cardCount = 3
                // Passed to ButtonClickListener below; each spread supplies its own value.
                buttonRes = R.id.view2
            }
            "sino" -> {
                val yesNoTitle: String = (activity as MainActivity).getStringByName("tarot_s_no")
                val toolbarProvider = activity as? AppCompatActivity
                toolbarProvider?.supportActionBar?.setTitle(yesNoTitle)
                (binding!!.view3 as TextView).text = yesNoTitle
                binding!!.textView2.text = getString(2131886262)
                cardCount = 3
                buttonRes = 2131296844
            }
            "carta" -> {
                val dayCardTitle: String = (activity as MainActivity).getStringByName("carta_del_d_a")
                val toolbarProvider = activity as? AppCompatActivity
                toolbarProvider?.supportActionBar?.setTitle(dayCardTitle)
                (binding!!.view3 as TextView).text = dayCardTitle
                binding!!.textView2.text = getString(2131886260)
                cardCount = 1
                buttonRes = R.id.view
            }
        }
        val displayMetrics = resources.displayMetrics


        // Only exact bucket values match, so densities between buckets, such as 420 or 560 dpi,
        // fall to else and get 0.08f and 1f.
        when (displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> {
                System.out.println("lowww")
                confettiY = 0.002f
                confettiX = 0.05f
            }
            DisplayMetrics.DENSITY_MEDIUM -> {
                System.out.println("med")
                confettiY = 0.04f
                confettiX = 0.8f
            }
            DisplayMetrics.DENSITY_HIGH -> {
                System.out.println("high")
                confettiY = 0.04f
                confettiX = 0.1f
            }
            DisplayMetrics.DENSITY_XHIGH -> {
                System.out.println("X")
                confettiY = 0.06f
                confettiX = 1.2f
            }
            DisplayMetrics.DENSITY_XXHIGH -> {
                System.out.println("XX")
                confettiY = 0.04f
                confettiX = 0.8f
            }
            DisplayMetrics.DENSITY_XXXHIGH -> {
                System.out.println("XXX")
                confettiY = 0.04f
                confettiX = 0.8f
            }
            else -> {
                confettiY = 0.08f
                confettiX = 1f
                System.out.println("other")
            }
        }

        // Chooses the singular or plural remaining-count string. replace runs with ignoreCase
        // true, so a lowercase x in the string is also replaced by the count.
        if (cardCount == 1) {
            binding!!.textView1.text = getString(2131886388).replace("X", cardCount.toString(), true)
        } else {
            binding!!.textView1.text = getString(2131886387).replace("X", cardCount.toString(), true)
        }


        // Each card gets its own animation instance so that each can have its own random duration
        // of 250 to 1600 ms inclusive; a shared instance would give every card the same duration.
        val animShake1 = AnimationUtils.loadAnimation(context, R.anim.shake).apply {
            duration = (250..1600).random().toLong()
        }
        val animShake2 = AnimationUtils.loadAnimation(context, R.anim.shake).apply {
            duration = (250..1600).random().toLong()
        }
        val animShake3 = AnimationUtils.loadAnimation(context, R.anim.shake).apply {
            duration = (250..1600).random().toLong()
        }
        val animShake4 = AnimationUtils.loadAnimation(context, R.anim.shake).apply {
            duration = (250..1600).random().toLong()
        }
        val animShake6 = AnimationUtils.loadAnimation(context, R.anim.shake).apply {
            duration = (250..1600).random().toLong()
        }
        val animShake7 = AnimationUtils.loadAnimation(context, R.anim.shake).apply {
            duration = (250..1600).random().toLong()
        }
        val animShake5 = AnimationUtils.loadAnimation(context, R.anim.shake).apply {
            duration = (250..1600).random().toLong()
        }
        // Tilt is a whole number of degrees from -20 to 20 inclusive, chosen afresh every time the
        // view is created.
        binding!!.viewGroup2.rotation = (-20..20).random().toFloat()
        binding!!.viewGroup2.startAnimation(animShake1)
        binding!!.viewGroup3.rotation = (-20..20).random().toFloat()
        binding!!.viewGroup3.startAnimation(animShake2)
        binding!!.viewGroup4.rotation = (-20..20).random().toFloat()
        binding!!.viewGroup4.startAnimation(animShake3)
        binding!!.viewGroup5.rotation = (-20..20).random().toFloat()
        binding!!.viewGroup5.startAnimation(animShake5)
        binding!!.viewGroup6.rotation = (-20..20).random().toFloat()
        binding!!.viewGroup6.startAnimation(animShake4)
        binding!!.view1.rotation = (-20..20).random().toFloat()
        binding!!.view1.startAnimation(animShake6)
        binding!!.viewGroup7.rotation = (-20..20).random().toFloat()
        binding!!.viewGroup7.startAnimation(animShake7)


        // The position passed to each listener gives on-screen order regardless of the field name;
        // view1 is position 5.
        binding!!.viewGroup2.setOnClickListener(CardFlipClickListener(this, 0))
        binding!!.viewGroup3.setOnClickListener(CardFlipClickListener(this, 1))
        binding!!.viewGroup4.setOnClickListener(CardFlipClickListener(this, 2))
        binding!!.viewGroup5.setOnClickListener(CardFlipClickListener(this, 3))
        binding!!.viewGroup6.setOnClickListener(CardFlipClickListener(this, 4))
        binding!!.view1.setOnClickListener(CardFlipClickListener(this, 5))
        binding!!.viewGroup7.setOnClickListener(CardFlipClickListener(this, 6))

        // view2 is the button that slides up once the last card is dealt.
        binding!!.view2.setOnClickListener(ButtonClickListener(this, this, buttonRes))
    }

    /**
     * Does nothing when back is true or when every needed card is already dealt. Cards left after
     * this deal are cardCount - dealtCount - 1. With cardCount 3: on the first deal 2 are left and
     * the plural text shows 2; on the second deal 1 is left and the singular text is used; on the
     * third deal 0 are left and the hint fades out and is hidden.
     */
    fun dealCard(flipView: EasyFlipView?, back: Boolean, front: ImageView) {
        val animFadeOut = AnimationUtils.loadAnimation(context, R.anim.fade_out)
        if (!back && dealtCount < cardCount) {
            if ((cardCount - dealtCount) - 1 == 1) {
                binding!!.textView1.text =
                    getString(2131886388).replace(
                        "X",
                        (cardCount - dealtCount - 1).toString(),
                        true
                    )
            } else {
                if ((cardCount - dealtCount) - 1 == 0) {
                    binding!!.textView1.startAnimation(animFadeOut)
                    binding!!.textView1.visibility = View.GONE
                } else {
                    binding!!.textView1.text =
                        getString(2131886387).replace("X", (cardCount - dealtCount - 1).toString(), true)
                }
            }

            // Draw a card that has not been dealt yet in this spread
            var cardIndex: Int
            do {
                // nextInt(50) yields 0 to 49; only the first dealtCount entries are checked, so
                // numbers left in the shared array from an earlier spread do not block a draw.
                cardIndex = Random().nextInt(50)
            } while (dealtIndices.slice(0 until dealtCount).contains(cardIndex))
            dealtIndices[dealtCount] = cardIndex
            // Resolves the front image by name, so card number 7 loads the drawable named carta7.
            front.setImageResource(
                resources.getIdentifier(
                    "carta" + dealtIndices[dealtCount].toString(),
                    "drawable",
                    activity?.packageName
                )
            )
            // Incremented only after the slot is written, so the slot index and the duplicate
            // check stay in step.
            dealtCount++
            if (dealtCount == cardCount) {

                // Runs on the last deal only. The result panel waits 1000 ms and then fades in
                // over 1000 ms, while the button slides up at once.
                val animFadeIn = AnimationUtils.loadAnimation(context, R.anim.fade_in).apply {
                    duration = 1000.toLong()
                    startOffset = 1000.toLong()
                }
                val animSlideUpButton =
                    AnimationUtils.loadAnimation(context, R.anim.slide_up)
                binding!!.relativeLayout.startAnimation(animFadeIn)
                binding!!.relativeLayout.visibility = View.VISIBLE
                binding!!.view2.startAnimation(animSlideUpButton)
                val mainActivity = activity as MainActivity
                val drawable =
                    mainActivity.resources.getDrawable(2131230985)
                // The particle system made here is kept in the confetti field.
                confetti = ConfettiParty(
                    mainActivity, 2000, drawable, 2000L, R.id.relativeLayout3
                )
                // Queued on handler so onStop can cancel it if the screen stops within 200 ms.
                handler.postDelayed(CardRevealRunnable(this, 3), 200L)
            }

            flipView?.b()
            // Two mirrored bursts leave the tapped card on every deal, the last one included: one
            // is set at 270 degrees and spins at +144, the other at -270 and -144. Both have
            // speeds of 0.1 to 0.3 and fade over 3000 ms.
            val confetti2 = ConfettiParty(activity, confettiResId)
            confetti2.setSpeedRange(0.1f, 0.3f)
            val rotation2 = RotationModifier()
            rotation2.minAngle = 270
            rotation2.maxAngle = 270
            confetti2.initializers.add(rotation2)
            confetti2.setRotationSpeed(144.0f)
            confetti2.setFadeOut(3000L)
            confetti2.setScaleRange(confettiX + 0.3f, confettiY + 0.3f)
            confetti2.emit(flipView)
            val confetti3 = ConfettiParty(activity, confettiResId)
            confetti3.setSpeedRange(0.1f, 0.3f)
            val rotation3 = RotationModifier()
            rotation3.minAngle = -270
            rotation3.maxAngle = -270
            confetti3.initializers.add(rotation3)
            confetti3.setRotationSpeed(-144.0f)
            confetti3.setFadeOut(3000L)
            confetti3.setScaleRange(confettiX + 0.3f, confettiY + 0.3f)
            confetti3.emit(flipView)
        }
    }


    /**
     * Null until the last card of a spread is dealt, then it holds the particle system built for
     * the result panel.
     */
    @JvmField var confetti: ConfettiParty? = null

}
