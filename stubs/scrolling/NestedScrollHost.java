// Stands in for androidx.core.view.NestedScrollingParent3 under its renamed name.
package scrolling;

public interface NestedScrollHost extends androidx.core.view.NestedScrollingParent3 {
}
