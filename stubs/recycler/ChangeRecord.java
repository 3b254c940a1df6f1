// Stand-in for DefaultItemAnimator's ChangeInfo: an item whose old view fades into its new one.
package recycler;

public class ChangeRecord {
    public final ItemHolder oldHolder;
    public final ItemHolder newHolder;

    public ChangeRecord(ItemHolder oldHolder, ItemHolder newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
    }
}
