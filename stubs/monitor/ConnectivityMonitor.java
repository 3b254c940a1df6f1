// Stands in for Glide's FrameworkConnectivityMonitor (register / unregister).
package monitor;

public interface ConnectivityMonitor {
    boolean registerCallback();

    void unregisterCallback();
}
