// Stands in for androidx.fragment's DefaultSpecialEffectsController (reached by no job): a = the container.
package androidx.fragment.app;

import android.view.ViewGroup;

public class m_2 {
    public final ViewGroup a;

    public m_2(ViewGroup container) {
        this.a = container;
    }
}
