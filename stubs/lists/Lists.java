// Stand-in for kotlin.collections.CollectionsKt under the tool-invented name lists.Lists; hands on to kotlin-stdlib.
package lists;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
