/*
 * Casts each input to a Completable and returns the same object.
 */
package cn;

import jv.Function;

public final class CastMapper<T, R> implements Function {
    public static final CastMapper INSTANCE = new CastMapper<>();

    @Override
    public final Object apply(Object input) {
        return (fv.Completable) input;
    }
}
