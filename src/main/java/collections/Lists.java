package collections;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers (Kotlin's listOf and friends under a tool-renamed name); hands on to kotlin-stdlib.
 */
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
