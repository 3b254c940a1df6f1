// Stand-in for DefaultItemAnimator's ChangeInfo: an item whose old view fades into its new one.
package recycler;

public class ChangeRecord {
    public final AppViewHolder oldHolder;
    public final AppViewHolder newHolder;

    public ChangeRecord(AppViewHolder oldHolder, AppViewHolder newHolder) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
    }
}
