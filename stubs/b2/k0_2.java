// Stand-in for Compose's AndroidPath (minified b2.k0_2): a = the android Path, b = a scratch RectF;
// p = addRoundRect, q = op(path1, path2, operation).
package b2;

import android.graphics.Path;
import android.graphics.RectF;

public final class k0_2 implements b2_2 {
    public final Path a;
    public RectF b;

    public k0_2(Path path) {
        this.a = path;
    }

    public void p(a2.h_2 r) {
        if (b == null) {
            b = new RectF();
        }
        b.set(r.a, r.b, r.c, r.d);
        float[] radii = {
            a2.d_2.x(r.e), a2.d_2.y(r.e), a2.d_2.x(r.f_4), a2.d_2.y(r.f_4),
            a2.d_2.x(r.g), a2.d_2.y(r.g), a2.d_2.x(r.h), a2.d_2.y(r.h)
        };
        a.addRoundRect(b, radii, Path.Direction.CCW);
    }

    /** Sets this path to path1 op path2 (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference). */
    public boolean q(b2_2 path1, b2_2 path2, int operation) {
        Path.Op op = Path.Op.values()[operation];
        return a.op(((k0_2) path1).a, ((k0_2) path2).a, op);
    }

    public void reset() {
        a.reset();
    }

    @Override
    public a2.f_2 getBounds() {
        RectF r = new RectF();
        a.computeBounds(r, true);
        return new a2.f_2(r.left, r.top, r.right, r.bottom);
    }
}
