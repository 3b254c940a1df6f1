package billing;

import app.tarot.ui.ActivityHolder;
import service.PairHolder;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConsumeTask implements Runnable {
    public final boolean flag;
    public final PairHolder client;
    public final PurchaseInfo purchaseInfo;

    /**
     * removeList is kept as flag: true for a restored purchase, false for a new one.
     */
    public ConsumeTask(PairHolder client, PurchaseInfo purchaseInfo, boolean removeList) {
        this.client = client;
        this.flag = removeList;
        this.purchaseInfo = purchaseInfo;
    }

    @Override
    public final void run() {
        // Tells each purchase listener that the product is owned.
        Iterator iterator = ((ArrayList) this.client.activityHolders).iterator();
        while (iterator.hasNext()) {
            ActivityHolder listener = (ActivityHolder) iterator.next();
            if (flag) {
                listener.onProductRestored(purchaseInfo);
                continue;
            }
            listener.onProductPurchased(purchaseInfo);
        }
    }
}
