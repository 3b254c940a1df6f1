package galmevo.tarotspread.tarotanimals

import app.base.CardRevealRunnable

import app.tarot.ui.ResultRatingClickListener
import app.tarot.ui.ScreenClickListener

import app.binding.ReadingTextBinding

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton

import androidx.fragment.app.Fragment

import kotlin.jvm.internal.Ref

import overlay.OverlayClickListener

class Result : Fragment() {

    var resultBinding: ReadingTextBinding? = null

    var choiceButtons: ArrayList<ImageButton>? = null
    var selectedIndex: Int = 0

    // Prefisso delle chiavi dei testi e nome del mazzo
    var textKeyPrefix = ""
    var deckName = ""

    fun revealCard(index: Int) {
        val explanationText = resultBinding!!.scrollView
        explanationText.post(CardRevealRunnable(this,4))

        val fadeIn = AnimationUtils.loadAnimation(requireContext(), R.anim.delayfadein)
        resultBinding!!.ratingConfirmButton.startAnimation(fadeIn)

        // Reimposta lo sfondo di tutti i bottoni del rating
        resultBinding!!.ratingButton1.setBackgroundResource(R.drawable.rating_background_below)
        resultBinding!!.ratingButton2.setBackgroundResource(R.drawable.rating_background_below)
        resultBinding!!.ratingButton3.setBackgroundResource(R.drawable.rating_background_below)
        resultBinding!!.ratingButton4.setBackgroundResource(R.drawable.rating_background_below)
        resultBinding!!.ratingButton5.setBackgroundResource(R.drawable.rating_background_below)

        // Evidenzia i bottoni fino a quello scelto
        for (i in index - 1 downTo 0) {
            choiceButtons!![i].setBackgroundResource(R.drawable.rating_background)
        }

        resultBinding!!.ratingConfirmText.visibility = View.VISIBLE
        resultBinding!!.ratingConfirmButton.visibility = View.VISIBLE

        // Memorizza il valore scelto
        selectedIndex = index
        resultBinding!!.ratingConfirmButton.alpha = 1f

        resultBinding!!.ratingConfirmButton.setOnClickListener(ResultRatingClickListener(this, 5))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ReadingTextBinding.inflate(inflater, container, false)
        resultBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resultBinding = null
        (activity as MainActivity).resetTextToSpeech()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val flagBox = Ref.BooleanRef()
        // Imposta l'animazione al bottone
        (activity as MainActivity).addAnimToBtn(resultBinding!!.actionButton)
        // Quando si clicca il bottone
        resultBinding!!.actionButton.setOnClickListener(ScreenClickListener(flagBox, this, 6))

        // Controlla il mazzo scelto
        if (MenuFragment.pendingSelection == "gitano"){
            (activity as? androidx.appcompat.app.AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.gipsy_deck_done))
            textKeyPrefix = "card"
            deckName = "gitanotarot"
        }

        // Carica l'animazione per quando si clicca una carta
        val clickAnim = AnimationUtils.loadAnimation(context, R.anim.cliccaggiu_carta)

        resultBinding!!.actionImage.setOnClickListener(ScreenClickListener(this, clickAnim, 7))

        val resources = resources
        val randomValues = CardPicker.dealtIndices

        // Prima carta
        val imageName1 = "carta" + randomValues[0]
        val idImage1 = resources.getIdentifier(imageName1,"drawable", activity?.packageName)
        // Imposta l'immagine
        resultBinding!!.cardImage1.setImageResource(idImage1)
        // Dimensione del testo normale
        val scaledDensity = requireContext().resources.displayMetrics.density
        val normalTextSize = 16 * scaledDensity
        // Imposta il font su tutti i testi
        val typeface = Typeface.SERIF
        resultBinding!!.cardText1.typeface = typeface
        resultBinding!!.cardText2.typeface = typeface
        resultBinding!!.cardText3.typeface = typeface
        // Imposta il colore e la dimensione del testo
        resultBinding!!.cardText1.setTextColor(Color.parseColor("#FFFFFF")) // Colore
        resultBinding!!.cardText1.textSize = normalTextSize
        resultBinding!!.cardText2.setTextColor(Color.parseColor("#FFFFFF")) // Colore
        resultBinding!!.cardText2.textSize = normalTextSize
        resultBinding!!.cardText3.setTextColor(Color.parseColor("#FFFFFF")) // Colore
        resultBinding!!.cardText3.textSize = normalTextSize

        // Recupera il titolo della carta
        val resourceName1 = "card" + randomValues[0] + "title"
        resultBinding!!.cardTitle1.text = (activity as MainActivity).getStringByName(resourceName1)

        // Recupera dalla stringa la frase della carta
        val stringName1 = textKeyPrefix + randomValues[0]
        // Stringa dell'interpretazione della carta 0
        resultBinding!!.cardText1.text = (activity as MainActivity).getStringByName(stringName1)

        // Seconda carta
        val imageName2 = "carta" + randomValues[1]
        val idImage2 = resources.getIdentifier(imageName2,"drawable", activity?.packageName)
        // Imposta l'immagine
        resultBinding!!.cardImage2.setImageResource(idImage2)
        // Recupera il titolo della carta
        val resourceName2 = "card" + randomValues[1] + "title"
        resultBinding!!.cardTitle2.text = (activity as MainActivity).getStringByName(resourceName2)
        // Recupera dalla stringa la frase della carta
        val stringName2 = textKeyPrefix + (randomValues[1])
        // Stringa dell'interpretazione della carta 1
        resultBinding!!.cardText2.text = (activity as MainActivity).getStringByName(stringName2)

        // Terza carta
        val imageName3 = "carta" + randomValues[2]
        val idImage3 = resources.getIdentifier(imageName3,"drawable", activity?.packageName)
        // Imposta l'immagine
        resultBinding!!.cardImage3.setImageResource(idImage3)
        // Recupera il titolo della carta
        val resourceName3 = "card" + randomValues[2] + "title"
        resultBinding!!.cardTitle3.text = (activity as MainActivity).getStringByName(resourceName3)
        // Recupera dalla stringa la frase della carta
        val stringName3 = textKeyPrefix + (randomValues[2])
        // Stringa dell'interpretazione della carta 2
        resultBinding!!.cardText3.text = (activity as MainActivity).getStringByName(stringName3)

        resultBinding!!.overlayButton.setOnClickListener(OverlayClickListener())
        resultBinding!!.overlayButton.bringToFront()

        // Controlla se è stato inserito il rating
        val percentage = (activity as MainActivity).getRatedValue()

        if (percentage == 1f) {
            // Se rating inserito, nascondi il rating
            resultBinding!!.ratingLayout.visibility = View.GONE
        } else {

            // Se rating non inserito, aggiungi feedback

            // Imposta il listener su ogni bottone del rating
            resultBinding!!.ratingButton1.setOnClickListener(ResultRatingClickListener(this, 0))
            resultBinding!!.ratingButton2.setOnClickListener(ResultRatingClickListener(this, 1))
            resultBinding!!.ratingButton3.setOnClickListener(ResultRatingClickListener(this, 2))
            resultBinding!!.ratingButton4.setOnClickListener(ResultRatingClickListener(this, 3))
            resultBinding!!.ratingButton5.setOnClickListener(ResultRatingClickListener(this, 4))

            // Array dei bottoni del rating
            choiceButtons = ArrayList()

            choiceButtons = ArrayList(
                listOf(
                    resultBinding!!.ratingButton1,
                    resultBinding!!.ratingButton2,
                    resultBinding!!.ratingButton3,
                    resultBinding!!.ratingButton4,
                    resultBinding!!.ratingButton5
                )
            )

            resultBinding!!.ratingLayout.visibility = View.VISIBLE
            resultBinding!!.ratingConfirmText.visibility = View.GONE
            resultBinding!!.ratingConfirmButton.visibility = View.GONE
        }
    }
}
