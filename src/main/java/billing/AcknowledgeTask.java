/*
 * Runs a follow-up step for a PairHolder, and mode picks the step. Mode 0 walks the client's
 * activityHolders and purchaseListeners lists, and mode 1 walks its subscriptionListeners list.
 */
package billing;

import service.PairHolder;
import app.tarot.ui.ActivityHolder;

import java.util.ArrayList;
import java.util.Iterator;

public final class AcknowledgeTask implements Runnable {
    /**
     * Only the constructors set this: 0 from the PurchaseInfo form and 1 from the boolean form.
     * Neither constructor keeps its other arguments.
     */
    public final int mode;
    public final PairHolder client;

    public AcknowledgeTask(PairHolder client, PurchaseInfo purchaseInfo, Integer firstTime) {
        this.mode = 0;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PairHolder client = this.client;

                // Each element is cast to ActivityHolder, so an element of another type throws
                // ClassCastException, and getClass throws on a null entry.
                for (Object obj : (ArrayList) client.activityHolders) {
                    ActivityHolder listener = (ActivityHolder) obj;
                    listener.getClass();
                }

                Iterator iterator = ((ArrayList) client.purchaseListeners).iterator();
                if (iterator.hasNext()) {
                    // an element here always fails the listener cast
                    iterator.next().getClass();
                    throw new ClassCastException();
                }
                return;
            }
            default: {
                Iterator iterator = ((ArrayList) this.client.subscriptionListeners).iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    throw new ClassCastException();
                }
                return;
            }
        }
    }

    public AcknowledgeTask(PairHolder client, boolean acknowledged, int addList) {
        this.mode = 1;
        this.client = client;
    }
}
