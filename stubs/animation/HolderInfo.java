// Stands in for RecyclerView.ItemAnimator.ItemHolderInfo: an item's bounds.
package animation;

public class HolderInfo {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
