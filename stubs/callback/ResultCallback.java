// Stands in for a one-result callback (unidentified library type).
package callback;

public interface ResultCallback {
    void onResult(Object result);
}
