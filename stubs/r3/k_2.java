// Stand-in for Compose's IntOffset (minified r3.k_2), boxed; a = packed (x high 32, y low 32).
package r3;

public class k_2 {
    public final long a;

    public k_2(long packed) {
        this.a = packed;
    }

    /** plus */
    public static long d(long a, long b) {
        return ((long) ((int) (a >> 32) + (int) (b >> 32)) << 32) | (((int) a + (int) b) & 0xffffffffL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "(" + (int) (a >> 32) + ", " + (int) a + ")";
    }
}
