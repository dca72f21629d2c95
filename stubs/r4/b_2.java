// Stand-in for androidx.core.util.Pair (minified r4.b_2: a = first, b = second).
package r4;

import java.util.Objects;

/**
 * Two-value pair; equality and hash cover both, nulls allowed.
 */
public class b_2<F, S> {
    public final F a;
    public final S b;

    public b_2(F first, S second) {
        a = first;
        b = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2<?, ?> p && Objects.equals(p.a, a) && Objects.equals(p.b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(a) ^ Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "Pair{" + a + " " + b + "}";
    }
}
