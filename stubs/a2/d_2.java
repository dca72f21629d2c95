// Stand-in for Compose's Offset (minified a2.d_2), boxed: a = packed (x float bits high, y low).
// Statics: a = copy$default (bit 1 keeps x, bit 2 keeps y), f = plus, g = minus.
package a2;

public final class d_2 {
    public final long a;

    public d_2(long packed) {
        this.a = packed;
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * copy(x, y) with the $default mask: mask bit 1 means x is kept, bit 2 that y is kept. R8 dropped
     * the x argument (0f at every call site), so an x that is not kept becomes 0f.
     */
    public static long a(long offset, float y, int mask) {
        return of((mask & 1) != 0 ? x(offset) : 0f, (mask & 2) != 0 ? y(offset) : y);
    }

    public static long f(long a, long b) {
        return of(x(a) + x(b), y(a) + y(b));
    }

    public static long g(long a, long b) {
        return of(x(a) - x(b), y(a) - y(b));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "Offset(" + x(a) + ", " + y(a) + ")";
    }
}
