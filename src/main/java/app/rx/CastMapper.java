/*
 * Mapper that casts its input to l_2 and returns it unchanged, kept as one shared instance.
 */
package app.rx;

import fv.l_2;

public final class CastMapper<T, R> implements jv.j {

    public static final CastMapper INSTANCE = new CastMapper<>();

    @Override public final Object apply(Object object) {
        return (l_2) object;
    }

}
