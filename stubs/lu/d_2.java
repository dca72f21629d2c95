// Stand-in for Guava's Joiner (minified lu.d_2); hands on to com.google.common.base.Joiner.
package lu;

import com.google.common.base.Joiner;

public final class d_2 {
    private final Joiner joiner;

    /** Joiner.on(separator); the int is a constructor tag R8 added. */
    public d_2(String separator, int unused) {
        this.joiner = Joiner.on(separator);
    }

    /** join(parts) */
    public String b(Iterable<?> parts) {
        return joiner.join(parts);
    }
}
