// Stand-in for androidx.work's SettableFuture under the code's obfuscated name (WorkManager internals reached by no job): h = set, j = set (or setFuture), i = setException.
package W0;

import java.util.concurrent.ExecutionException;

public class k_2<V> {
    private Object value;
    private Throwable failure;

    public void j(Object value) {
        this.value = value;
    }

    public void h(Object value) {
        this.value = value;
    }

    public void i(Throwable failure) {
        this.failure = failure;
    }

    @SuppressWarnings("unchecked")
    public V get() throws InterruptedException, ExecutionException {
        if (failure != null) throw new ExecutionException(failure);
        if (value instanceof q2.a_2) return (V) ((q2.a_2) value).get();
        return (V) value;
    }
}
