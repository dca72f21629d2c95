// Stand-in for Compose's SizeKt (minified i0.r1_2): a/b/c = fillMaxWidth/Height/Size();
// b = height, j = width, g = size, k = widthIn(min, max), f = fillMaxHeight(fraction) on the empty
// modifier. Values in dp.
package i0;

public final class r1_2 {
    public static final x_2 a = x_2.fill(1f, Float.NaN);
    public static final x_2 b = x_2.fill(Float.NaN, 1f);
    public static final x_2 c = x_2.fill(1f, 1f);

    private r1_2() {
    }

    public static u1.j b(u1.j modifier, float height) {
        return modifier.f(x_2.size(Float.NaN, Float.NaN, height, height));
    }

    public static u1.j j(u1.j modifier, float width) {
        return modifier.f(x_2.size(width, width, Float.NaN, Float.NaN));
    }

    public static u1.j g(u1.j modifier, float size) {
        return modifier.f(x_2.size(size, size, size, size));
    }

    public static u1.j k(u1.j modifier, float minWidth, float maxWidth) {
        return modifier.f(x_2.size(minWidth, maxWidth, Float.NaN, Float.NaN));
    }

    public static u1.j f(float fraction) {
        return x_2.fill(Float.NaN, fraction);
    }
}
