// Stands in for Material's PasswordToggleEndIconDelegate: its text watcher.
package textfield;

import android.text.TextWatcher;

public class PasswordToggleDelegate {
    public TextWatcher textWatcher;
}
