// Stand-in for the key listener of AppCompat's AlertController.AlertParams as stars.DialogHolder uses it.
package keys;

import android.content.DialogInterface;

public interface DialogKeyListener extends DialogInterface.OnKeyListener {
}
