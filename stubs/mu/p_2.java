// Stand-in for Guava's ImmutableList (minified mu.p_2; m = the empty list, typed as its nested b_2);
// hands on to com.google.common.collect.ImmutableList.
package mu;

import com.google.common.collect.ImmutableList;
import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class p_2<E> extends AbstractList<E> implements RandomAccess {
    public static final b_2<Object> m = new b_2<>(ImmutableList.of());

    private final ImmutableList<E> list;

    p_2(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    public static final class b_2<E> extends p_2<E> {
        b_2(ImmutableList<E> list) {
            super(list);
        }
    }
}
