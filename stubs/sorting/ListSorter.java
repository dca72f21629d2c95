// Stand-in for Kotlin's MutableList.sortWith (CollectionsKt.sortWith) under the tool-invented name sorting.ListSorter; hands on to kotlin-stdlib.
package sorting;

import java.util.Comparator;
import java.util.List;

public final class ListSorter {
    private ListSorter() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
