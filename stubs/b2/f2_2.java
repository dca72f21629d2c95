// Stand-in for Compose's RectangleShapeKt (minified b2.f2_2); a = RectangleShape.
package b2;

public final class f2_2 {
    public static final j2_2 a = (size, layoutDirection, density) -> new z1_2.b_2(a2.g_2.c(0L, size));

    private f2_2() {
    }
}
