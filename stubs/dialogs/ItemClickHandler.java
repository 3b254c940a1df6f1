// Stand-in for the item click listener of AppCompat's AlertController.AlertParams: passes a list click on to the
// params' listener.
package dialogs;

import android.view.View;
import android.widget.AdapterView;

public class ItemClickHandler implements AdapterView.OnItemClickListener {
    private final DialogParams params;
    private final DialogController controller;

    public ItemClickHandler(DialogParams params, DialogController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        controller.checkedItem = position;
        params.itemClickListener.onClick(null, position);
    }
}
