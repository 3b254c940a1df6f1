// Stands in for Material's DropdownMenuEndIconDelegate: its watcher, popup state and checked end icon.
package textfield;

import android.text.TextWatcher;

public class DropdownDelegate {
    public TextWatcher textWatcher;
    public boolean dropdownShowing;
    public boolean endIconChecked;

    public void setEndIconChecked(boolean checked) {
        endIconChecked = checked;
    }
}
