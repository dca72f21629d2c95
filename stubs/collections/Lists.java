// Stand-in for Kotlin's list helpers (asList; chunked with the size 500 that R8 made a constant)
// under the tool-invented name collections.Lists; hands on to kotlin-stdlib.
package collections;

import java.util.ArrayList;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** Splits ids into chunks small enough for one SQL query each. */
    public static <T> ArrayList<List<T>> partition(List<T> list) {
        return new ArrayList<>(kotlin.collections.CollectionsKt.chunked(list, 500));
    }
}
