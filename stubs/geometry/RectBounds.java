// Stand-in for Compose's Rect under the tool-invented name geometry.RectBounds; the a2.f_2 values
// under upstream names.
package geometry;

public final class RectBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectBounds(a2.f_2 r) {
        this.left = r.a;
        this.top = r.b;
        this.right = r.c;
        this.bottom = r.d;
    }
}
