// Stands in for Glide's ResourceDecoderRegistry.Entry: the data and resource classes a decoder handles.
package registry;

public final class RegistryEntry {
    public final Class dataClass;
    public final Class resourceClass;

    public RegistryEntry(Class dataClass, Class resourceClass) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
    }
}
