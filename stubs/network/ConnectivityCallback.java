// Stands in for Glide's connectivity NetworkCallback: keeps the monitor's flag and tells its listener.
package network;

import android.net.ConnectivityManager;
import android.net.Network;

import browser.NetworkMonitor;
import monitor.ConnectivityListener;

public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;

    public ConnectivityCallback(NetworkMonitor monitor, int kind) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        // Runs on the callback's thread here; Glide posts the change to the main thread.
        changed(true);
    }

    @Override
    public void onLost(Network network) {
        changed(false);
    }

    private void changed(boolean connected) {
        boolean was = monitor.connected;
        monitor.connected = connected;
        if (was != connected) {
            ((ConnectivityListener) monitor.payload).onConnectivityChanged(connected);
        }
    }
}
