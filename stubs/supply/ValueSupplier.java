// Stand-in for Glide's GlideSuppliers.GlideSupplier under the tool-renamed name supply.ValueSupplier.
package supply;

public interface ValueSupplier<T> {
    T get();
}
