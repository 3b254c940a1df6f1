/*
 * Shows a three-card result with a lucky or unlucky verdict and an animated star background.
 * onViewCreated reads three indices from CardPicker.dealtIndices and turns each into the drawable
 * name "carta<n>" and the title key "card<n>title". It counts how many of the three indices are in
 * a fixed lucky list to choose the result text, and sets MenuFragment.pendingSelection to "sino".
 * onStart and onStop start and stop the starsView animation.
 */
package galmevo.tarotspread.tarotanimals

import app.tarot.ui.ScreenClickListener

import app.binding.StarsPanelBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment

import overlay.OverlayClickListener

class SinoTarotResult : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView, so the !! uses below are valid
     * only inside that window.
     */
    var sinoResultBinding: StarsPanelBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = StarsPanelBinding.inflate(inflater, container, false)
        sinoResultBinding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sinoResultBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Carica l'animazione per quando si clicca una carta
        val clickAnim = AnimationUtils.loadAnimation(context, R.anim.cliccaggiu_carta)

        sinoResultBinding!!.actionImage.setOnClickListener(ScreenClickListener(this, clickAnim, 8))

        val resources = resources
        // Only positions 0 to 2 are read, so this must hold at least three indices or the reads
        // below throw.
        val randomValues = CardPicker.dealtIndices

        // Prima carta
        val imageName1 = "carta" + randomValues[0]
        // getIdentifier returns 0 when no drawable has this name.
        val idImage1 = resources.getIdentifier(imageName1,"drawable", activity?.packageName)
        // Seconda carta
        val imageName2 = "carta" + randomValues[1]
        val idImage2 = resources.getIdentifier(imageName2,"drawable", activity?.packageName)
        // Terza carta
        val imageName3 = "carta" + randomValues[2]
        val idImage3 = resources.getIdentifier(imageName3,"drawable", activity?.packageName)

        // Imposta l'immagine
        sinoResultBinding!!.cardImage1.setImageResource(idImage1)
        // Recupera il titolo della carta
        val resourceName1 = "card" + randomValues[0] + "title"
        // The cast throws if the host activity is not a MainActivity.
        sinoResultBinding!!.cardTitle1.text = (activity as MainActivity).getStringByName(resourceName1)

        // Imposta l'immagine
        sinoResultBinding!!.cardImage2.setImageResource(idImage2)
        // Recupera il titolo della carta
        val resourceName2 = "card" + randomValues[1] + "title"
        sinoResultBinding!!.cardTitle2.text = (activity as MainActivity).getStringByName(resourceName2)

        // Imposta l'immagine
        sinoResultBinding!!.cardImage3.setImageResource(idImage3)
        // Recupera il titolo della carta
        val resourceName3 = "card" + randomValues[2] + "title"
        sinoResultBinding!!.cardTitle3.text = (activity as MainActivity).getStringByName(resourceName3)

        // Conta le carte fortunate
        val lucky = arrayOf(0, 2, 3, 5, 7, 9, 10, 13, 14, 15, 16, 19, 21, 22,
            23, 24, 25, 28, 29, 31, 33, 34, 37, 38, 40, 41, 43, 44, 46, 48)
        // Repeated indices are each counted. For example, indices 2, 4 and 9 give a count of 2,
        // because 2 and 9 are lucky, so the happy text is shown. Indices 1, 4 and 9 give a count
        // of 1 and show the unhappy text.
        var countHappiness = 0
        for(i in 0..2){
            if (randomValues[i] in lucky)
                countHappiness++
        }
        // Mostra il testo di conseguenza
        if(countHappiness >= 2) {
            sinoResultBinding!!.resultText.text = getString(R.string.sinosand_happy)
        } else {
            sinoResultBinding!!.resultText.text = getString(R.string.sinosand_unhappy)
        }

        //Indica che è stata fatta una lettura Sino Tarot
        MenuFragment.pendingSelection = "sino"

        sinoResultBinding!!.overlayButton.setOnClickListener(OverlayClickListener())
        sinoResultBinding!!.overlayButton.bringToFront()
    }
    override fun onStart() {
        super.onStart()
        // onStart runs after onViewCreated, so the binding is already set here.
        sinoResultBinding!!.starsView.onStart() // Avvia l'animazione quando il fragment diventa visibile
    }

    override fun onStop() {
        // This runs before super.onStop and before onDestroyView clears the binding, so the view
        // can still be reached.
        sinoResultBinding!!.starsView.onStop() // Ferma l'animazione quando il fragment non è visibile
        super.onStop()
    }
}
