package app.inject;

import provider.ValueProvider;

/** Caches the first value returned by a delegate provider and returns it on every later call. */
public final class ScopedProvider implements ValueProvider {

  public static final Object UNSET = new Object();

  public volatile Object cachedValue;
  @SuppressWarnings("unchecked")
  public volatile Provider delegate;

  public static ValueProvider create(Provider delegate) {
    if ((Object) delegate instanceof ScopedProvider) {
      return delegate;
    } else {
      ScopedProvider scoped = new ScopedProvider();
      scoped.cachedValue = UNSET;
      scoped.delegate = delegate;
      return scoped;
    }
  }


  @Override
  @SuppressWarnings("unchecked")
  public final Object get() {
    Object result = cachedValue;
    if (result == UNSET) {
      synchronized (this) {
        result = cachedValue;
        if (result == UNSET) {
          result = delegate.get();
          Object currentValue = cachedValue;

          // This may happen in a recursive/re-entrant case.
          if (currentValue != UNSET && currentValue != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentValue
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          cachedValue = result;

          // Null out the delegate since future invocations won't need it.
          delegate = null;
        }
      }
    }
    return result;
  }
}
