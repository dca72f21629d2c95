// Stand-in for Compose's Dp (minified r3.g_2), boxed; l = value; b = compareTo, e = equals.
package r3;

public final class g_2 implements Comparable<g_2> {
    public final float l;

    public g_2(float value) {
        this.l = value;
    }

    public static int b(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean e(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public int compareTo(g_2 o) {
        return Float.compare(l, o.l);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g_2 && e(((g_2) o).l, l);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(l);
    }

    @Override
    public String toString() {
        // NaN prints as NaN.dp here; Compose's Dp prints Unspecified instead.
        return l + ".dp";
    }
}
