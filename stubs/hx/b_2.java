// Stand-in for kotlinx.collections.immutable.ImmutableList (minified hx.b_2): a read-only list.
package hx;

import java.util.List;

public interface b_2<E> extends List<E> {
}
