/*
 * An abstract ConstraintLayout that also acts as a NestedScrollHost; its constructor passes a null
 * context and null attributes.
 */
package view;

import scrolling.NestedScrollHost;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseLayout extends ConstraintLayout implements NestedScrollHost {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected BaseLayout() {
        super(null, null);
    }
}
