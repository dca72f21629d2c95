package collections;

import java.util.ArrayList;
import java.util.Arrays;

/** Small collection helpers, and the report of a branch the code holds unreachable. */
public final class Unreachable {
    private Unreachable() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static void fail() {
        diagnostics.Diagnostics.fail();
    }

    /** Kotlin's throwIndexOverflow: an index counted past Integer.MAX_VALUE. */
    public static void indexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    /** Kotlin's List.lastIndex: size - 1. */
    public static int lastIndex(java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}
