// Stand-in for Compose's RoundRect under the tool-invented name geometry.RoundedBounds; the a2.h_2
// values under upstream names.
package geometry;

public final class RoundedBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;

    public RoundedBounds(a2.h_2 r) {
        this.left = r.a;
        this.top = r.b;
        this.right = r.c;
        this.bottom = r.d;
        this.topLeftRadius = r.e;
    }

    public float width() {
        return right - left;
    }

    public float height() {
        return bottom - top;
    }
}
