// Stands in for androidx.core.util.Pools.Pool.
package app.pool;

public interface Pool {
    Object acquire();

    boolean release(Object instance);
}
