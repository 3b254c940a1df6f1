// Stands in for navigation's NavControllerViewModel: the ViewModelStores of the back stack entries.
package navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;

public class NavStateViewModel extends ViewModel {
    public final HashMap<String, ViewModelStore> stores = new HashMap<>();
}
