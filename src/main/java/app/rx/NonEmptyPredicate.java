/*
 * Predicate that lets through only lists holding at least one element, kept as one shared
 * instance.
 */
package app.rx;

import java.util.List;

public final class NonEmptyPredicate<T> implements jv.k_2 {

    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate<>();

    @Override public final boolean test(Object object) {
        return !((List) object).isEmpty();
    }

}
