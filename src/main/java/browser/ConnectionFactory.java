/*
 * Declares a factory that opens a SupportDatabase for a given NetworkMonitor.
 */
package browser;

public interface ConnectionFactory {
    SupportDatabase open(NetworkMonitor networkMonitor);
}
