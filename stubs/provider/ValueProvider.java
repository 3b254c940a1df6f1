// Stands in for javax.inject.Provider: hands out a value.
package provider;

public interface ValueProvider {
    Object get();
}
