// Stand-in for Guava's RegularImmutableList (minified mu.g0_2; p = ImmutableList.of()); an immutable
// list handing on to com.google.common.collect.ImmutableList.
package mu;

import com.google.common.collect.ImmutableList;

public final class g0_2<E> extends p_2<E> {
    public static final g0_2<Object> p = new g0_2<>(ImmutableList.of());

    g0_2(ImmutableList<E> list) {
        super(list);
    }
}
