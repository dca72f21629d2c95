// Stand-in for kotlinx.collections.immutable's ImmutableList under the tool-invented name
// collections.ReadOnlyList: a List that does not change; copyOf takes a snapshot of a list (an ItemList).
package collections;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public interface ReadOnlyList<E> extends List<E> {
    @SuppressWarnings("unchecked")
    static <E> ItemList<E> copyOf(Collection<? extends E> items) {
        if (items instanceof ItemList) {
            return (ItemList<E>) items;
        }
        Object[] values = items.toArray();
        final class Snapshot extends AbstractList<E> implements ItemList<E>, RandomAccess {
            @Override
            public E get(int index) {
                return (E) values[index];
            }

            @Override
            public int size() {
                return values.length;
            }
        }
        return new Snapshot();
    }
}
