package drawing;

import android.graphics.Path;

/**
 * Draws the fast-scroll thumb of app.dots.ProgressBox: its whole area in the colour, the corners on
 * the inner side (left in Ltr, right in Rtl) rounded by the thumb's width, the edge side square.
 */
public final class ThumbDrawer implements ww.l_2<Object, Object> {
    private final long color;
    private final r3.o_2 direction;

    public ThumbDrawer(long color, r3.o_2 direction) {
        this.color = color;
        this.direction = direction;
    }

    @Override
    public Object b(Object drawScope) {
        d2.e_2 scope = (d2.e_2) drawScope;
        long size = scope.c();
        float w = a2.d_2.x(size);
        float h = a2.d_2.y(size);
        float r = Math.min(w, h / 2f);
        float[] radii = direction == r3.o_2.Ltr ? new float[] {r, r, 0, 0, 0, 0, r, r} : new float[] {0, 0, r, r, r, r, 0, 0};
        Path path = new Path();
        path.addRoundRect(0, 0, w, h, radii, Path.Direction.CW);
        d2.e_2.V(scope, new b2.k0_2(path), color);
        return iw.z_2.a;
    }
}
