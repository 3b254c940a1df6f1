// Stand-in for DefaultItemAnimator's MoveInfo: an item to slide from one place to another.
package recycler;

public class MoveRecord {
    public final AppViewHolder holder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public MoveRecord(AppViewHolder holder, int fromX, int fromY, int toX, int toY) {
        this.holder = holder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
