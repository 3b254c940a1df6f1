// Stands in for StaggeredGridLayoutManager's LazySpanLookup.FullSpanItem: its adapter position.
package recycler;

public class SelectionCallback {
    public int position;
}
