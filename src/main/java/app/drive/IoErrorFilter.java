/*
 * A predicate that matches only UnexpectedStateException instances; every other throwable, and
 * null, tests false.
 */
package app.drive;

import app.error.UnexpectedStateException;

public final class IoErrorFilter<T> implements jv.k_2 {

    public static final IoErrorFilter INSTANCE = new IoErrorFilter<>();

    @Override
    public final boolean test(Object th) {
        return th instanceof UnexpectedStateException;
    }
}
