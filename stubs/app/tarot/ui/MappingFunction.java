// Stand-in for the small library lambdas that R8 merged into one class under this name (reached by no job); kind 6 = NavDestination's parent (the hierarchy step), 8 = a view's parent view, 9 = a view's NavController.
package app.tarot.ui;

import i0.t_2;
import kotlin.jvm.functions.Function1;

public class MappingFunction implements Function1<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 8) {
            Object parent = ((android.view.View) value).getParent();
            return parent instanceof android.view.View ? parent : null;
        }
        if (kind == 9) {
            return ((android.view.View) value).getTag(androidx.navigation.R.id.nav_controller_view_tag);
        }
        return ((t_2) value).j_2;
    }
}
