/*
 * Maps a list to its first element. An empty list throws IndexOutOfBoundsException, so inputs must
 * hold at least one element.
 */
package app.rx;

import java.util.List;

public final class FirstElementMapper<T, R> implements jv.j {

    public static final FirstElementMapper INSTANCE = new FirstElementMapper<>();

    @Override public final Object apply(Object object) {
        return ((List) object).get(0);
    }

}
