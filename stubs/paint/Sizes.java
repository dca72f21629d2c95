// Stand-in for Compose's Rect.size under the tool-invented name paint.Sizes: packed width (high) and height (low).
package paint;

public final class Sizes {
    private Sizes() {
    }

    public static long sizeOf(geometry.RectBounds r) {
        return a2.d_2.of(r.right - r.left, r.bottom - r.top);
    }
}
