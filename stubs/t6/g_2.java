// Stand-in for Media3's TextEmphasisSpan (minified t6.g_2: a = mark shape, b = mark fill,
// c = position; d, e, f = Bundle keys).
package t6;

public final class g_2 {
    public static final String d = a_2.key(0);
    public static final String e = a_2.key(1);
    public static final String f = a_2.key(2);

    public final int a;
    public final int b;
    public final int c;

    public g_2(int shape, int fill, int position) {
        this.a = shape;
        this.b = fill;
        this.c = position;
    }
}
