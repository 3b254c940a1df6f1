// Stands in for RecyclerView's ViewInfoStore.InfoRecord: flags and pre/post layout info, pooled.
package recycler;

import animation.HolderInfo;
import app.pool.ObjectPool;

public final class HolderRecord {
    public static final ObjectPool POOL = new ObjectPool(20);
    public int flags;
    public HolderInfo preInfo;
    public HolderInfo postInfo;

    public static HolderRecord obtain() {
        HolderRecord record = (HolderRecord) POOL.acquire();
        return record != null ? record : new HolderRecord();
    }
}
