package collections;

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
}
