// Stand-in for kotlin.collections.CollectionsKt___CollectionsKt (minified jw.u_2: q/r = average of
// Floats/Ints, t = contains, v = first, w = firstOrNull, L = toSet); hands on to kotlin-stdlib.
package jw;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    private u_2() {
    }

    public static double q(Iterable<Float> values) {
        return CollectionsKt.averageOfFloat(values);
    }

    public static double r(Iterable<Integer> values) {
        return CollectionsKt.averageOfInt(values);
    }

    public static <T> boolean t(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static <T> T v(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T w(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> Set<T> L(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
