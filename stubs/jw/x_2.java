// Stand-in for kotlin.collections.EmptyList (minified jw.x_2, l = INSTANCE); also jw.EmptyItemList.
package jw;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Lacks Kotlin's readResolve, so deserializing makes a copy, not l.
 */
@SuppressWarnings("rawtypes")
public final class x_2 extends AbstractList implements EmptyItemList, RandomAccess, java.io.Serializable {
    public static final x_2 l = new x_2();

    private x_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
