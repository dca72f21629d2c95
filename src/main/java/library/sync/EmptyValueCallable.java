/*
 * Supplies a new empty OptionalValue, holding null, on every call.
 */
package library.sync;

import java.util.concurrent.Callable;

import common.OptionalValue;

public final class EmptyValueCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new OptionalValue<>(null);
    }
}
