// Stands in for Material's ClearTextEndIconDelegate: its text watcher.
package textfield;

import android.text.TextWatcher;

public class ClearTextDelegate {
    public TextWatcher textWatcher;
}
