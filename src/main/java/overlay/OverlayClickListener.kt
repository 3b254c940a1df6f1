package overlay

import android.view.View
import androidx.navigation.findNavController

/** The "menu" button over a result screen: leaves the result. */
class OverlayClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.findNavController().popBackStack()
    }
}
