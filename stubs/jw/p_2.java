// Stand-in for kotlin.collections.CollectionsKt (minified jw.p_2, m = collectionSizeOrDefault(10));
// hands on to kotlin-stdlib.
package jw;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static int m(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
