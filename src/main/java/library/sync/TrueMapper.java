/*
 * Maps any input, whatever its type or value, to Boolean.TRUE.
 */
package library.sync;

import io.reactivex.rxjava3.functions.Function;

public final class TrueMapper<T, R> implements Function {
    public static final TrueMapper INSTANCE = new TrueMapper();

    @Override // Function
    public final Object apply(Object obj) {
        return Boolean.TRUE;
    }
}
