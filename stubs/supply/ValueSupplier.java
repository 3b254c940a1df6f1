// Stands in for Glide's GlideSuppliers.GlideSupplier.
package supply;

public interface ValueSupplier {
    Object get();
}
