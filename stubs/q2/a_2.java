// Stand-in for Guava's ListenableFuture under the code's obfuscated name (WorkManager internals reached by no job): a future whose value is given.
package q2;

import java.util.concurrent.ExecutionException;

public class a_2 {
    private final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    public Object get() throws InterruptedException, ExecutionException {
        return value;
    }
}
