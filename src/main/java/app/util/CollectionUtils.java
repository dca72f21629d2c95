/*
 * Static helpers: last element, single-item list, index bounds check, ranged removal and a size
 * hint.
 */
package app.util;

import diagnostics.Diagnostics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import predicates.ItemPredicate;

public final
class CollectionUtils {

    public static
    <T> T last(Iterable<T> collection) {
        // An empty list reports through Diagnostics.onEmptyList and returns null, the same result
        // as a list whose last element is null.
        if (collection instanceof List) {
            List<T> list = (List<T>) collection;
            if (!list.isEmpty()) {
                return list.get(list.size() - 1);
            }
            else {
                Diagnostics.onEmptyList();
                return null;
            }
        }
        else {
            Iterator<T> iterator = collection.iterator();
            T last = null;
            // The do-while calls next() before hasNext(), so an empty non-List iterable throws
            // NoSuchElementException instead of returning null.
            do {
                last = iterator.next();
            }
            while (iterator.hasNext());
            return last;
        }
    }

    public static
    ArrayList newSingletonList(Object obj)
    {
        ArrayList result = new ArrayList();
        result.add(obj);
        return result;
    }
    public static
    boolean isValidIndex(int index, List list){
        return (index>=0 && index<list.size());
    }

    // Drops matching items after endPos, then every item from startPos up to endPos (exclusive).
    public static
    <T> void removeIfInRange(List<T> list, ItemPredicate<T> predicate, int startPos,
                             int endPos) {
        // Worked example: [a,b,c,d,e,f] with start 1 and end 3 tests f and e, leaves d untouched,
        // then removes c and b, giving [a,d,e,f] if nothing matched. Both loops run downward and
        // the tail is handled first, so no removal shifts an index still to be visited.
        for (int i = list.size() - 1; i > endPos; i--) {
            T track = list.get(i);
            if (predicate.apply(track)) {
                list.remove(i);
            }
        }
        for (int i = endPos - 1; i >= startPos; i--) {
            list.remove(i);
        }
    }

    /** The size of a collection, or 10 for any other iterable (a capacity hint). */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : 10;
    }
}
