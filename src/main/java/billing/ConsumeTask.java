package billing;

import service.PairHolder;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConsumeTask implements Runnable {
    public final boolean flag;
    public final PairHolder client;

    /**
     * purchaseInfo is not stored. removeList is kept as flag.
     */
    public ConsumeTask(PairHolder client, PurchaseInfo purchaseInfo, boolean removeList) {
        this.client = client;
        this.flag = removeList;
    }

    @Override
    public final void run() {
        // With an empty purchaseListeners list run does nothing, and any element makes it throw.
        Iterator iterator = ((ArrayList) this.client.purchaseListeners).iterator();
        if (iterator.hasNext()) {
            // an element here always fails the listener cast
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (flag) {
                throw null;
            }
            throw null;
        }
    }
}
