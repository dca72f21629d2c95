/*
 * A predicate that matches only UnexpectedStateException instances; null and all other throwables
 * test false.
 */
package app.drive;

import app.error.UnexpectedStateException;

public final class ServiceErrorFilter<T> implements jv.k_2 {

    public static final ServiceErrorFilter INSTANCE = new ServiceErrorFilter<>();

    @Override
    public final boolean test(Object th) {
        return th instanceof UnexpectedStateException;
    }
}
