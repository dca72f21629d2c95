// Stand-in for Compose's Color (minified b2.d1_2), a value class over one long: an sRGB colour is its
// ARGB int in the high 32 bits (low bits 0); 16 is Unspecified. b = Black, f = Transparent,
// g = Unspecified; b(alpha, color) = copy(alpha). A boxed colour holds its value in a.
package b2;

public final class d1_2 {
    public static final long b = of(0xFF000000);
    public static final long f = of(0x00000000);
    public static final long g = 16L;

    public final long a;

    public d1_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d1_2 && ((d1_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    public static long of(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static long b(float alpha, long color) {
        int argb = f1_2.g(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return of((a << 24) | (argb & 0x00ffffff));
    }

    public static float alpha(long color) {
        return (f1_2.g(color) >>> 24) / 255f;
    }
}
