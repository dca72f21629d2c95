// Stand-in for kotlin.collections.ArraysKt (minified jw.o_2, m = contains, r = toList); hands on to
// kotlin-stdlib.
package jw;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class o_2 {
    private o_2() {
    }

    public static <T> boolean m(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static <T> List<T> r(T[] array) {
        return ArraysKt.toList(array);
    }
}
