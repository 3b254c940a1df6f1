// Stands in for navigation's NavControllerViewModel.FACTORY.
package navigation;

import workutils.SharedCallback;

public final class ViewModelFactories {
    public static final SharedCallback FACTORY = new SharedCallback(0, false);
}
