// Stand-in for Compose's RoundRect (minified a2.h_2): a..d = left, top, right, bottom; corner radii
// (packed x/y floats) e = top-left, f_4 = top-right, g = bottom-right, h = bottom-left;
// a() = height, b() = width.
package a2;

public final class h_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final long e;
    public final long f_4;
    public final long g;
    public final long h;

    public h_2(float left, float top, float right, float bottom, long topLeft, long topRight, long bottomRight,
            long bottomLeft) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = topLeft;
        this.f_4 = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }

    public float a() {
        return d - b;
    }

    public float b() {
        return c - a;
    }
}
