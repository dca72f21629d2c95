/*
 * Declares a single hook that maps one Throwable to another Throwable.
 */
package library.sync;

public interface ErrorTransformer {
    Throwable transform(Throwable th);
}
