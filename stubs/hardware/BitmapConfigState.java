// Stands in for Glide's HardwareConfigState: whether hardware bitmaps are allowed yet.
package hardware;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BitmapConfigState {
    private static final BitmapConfigState INSTANCE = new BitmapConfigState();
    public final AtomicBoolean hardwareAllowed = new AtomicBoolean();

    public static BitmapConfigState getInstance() {
        return INSTANCE;
    }
}
