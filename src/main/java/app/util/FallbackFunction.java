package app.util;

/** Passes a value that the check accepts on; any other value fails with the given error. */
public final class FallbackFunction<T> implements jv.j<T, T> {
    public final jv.k_2<? super T> check;
    public final Exception error;

    public FallbackFunction(jv.k_2<? super T> check, Exception error) {
        this.check = check;
        this.error = error;
    }

    @Override
    public T apply(T value) throws Throwable {
        if (check.test(value)) {
            return value;
        }
        throw error;
    }
}
