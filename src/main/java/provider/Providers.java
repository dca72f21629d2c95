/*
 * Declares a nested supplier interface; the outer class cannot be instantiated.
 */
package provider;

/** Lazily supplied values. */
public final class Providers {
    private Providers() {
    }

    public interface Supplier<T> {
        T get();
    }
}
