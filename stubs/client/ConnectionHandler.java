// Stand-in for Play Billing's BillingServiceConnection as app.ui.animation.DispatchRunnable kind 7 uses it: the
// connection's client, and the setup listener that hears how the connection ended.
package client;

import billing.BillingConnection;
import billing.BillingOutcome;

public class ConnectionHandler {
    public final BillingConnection core;
    private final SetupListener listener;

    public ConnectionHandler(BillingConnection core, SetupListener listener) {
        this.core = core;
        this.listener = listener;
    }

    public void deliver(BillingOutcome result) {
        listener.onBillingSetupFinished(result);
    }

    public interface SetupListener {
        void onBillingSetupFinished(BillingOutcome result);
    }
}
