// Stand-in for Compose foundation's BackgroundKt (minified c0.n_2); b = Modifier.background(color,
// shape): fills the shape's outline behind the content.
package c0;

import android.graphics.Paint;

public final class n_2 {
    private n_2() {
    }

    public static u1.j b(u1.j modifier, long color, b2.j2_2 shape) {
        return modifier.f((androidx.compose.ui.node.d_2.DrawElement) (scope, content) -> {
            fill(scope, color, shape);
            content.run();
        });
    }

    static void fill(d2.a_2 scope, long color, b2.j2_2 shape) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(b2.f1_2.g(color));
        // The outline is rebuilt on every draw; Compose's background caches it while size, layout
        // direction and shape stay the same.
        b2.z1_2 outline = shape.a(scope.c(), scope.getLayoutDirection(), scope);
        android.graphics.Canvas canvas = scope.l.c.nativeCanvas();
        if (outline instanceof b2.z1_2.a_2) {
            canvas.drawPath(((b2.k0_2) ((b2.z1_2.a_2) outline).a).a, paint);
        } else if (outline instanceof b2.z1_2.c_2) {
            a2.h_2 r = ((b2.z1_2.c_2) outline).a;
            canvas.drawRoundRect(r.a, r.b, r.c, r.d, a2.d_2.x(r.e), a2.d_2.y(r.e), paint);
        } else {
            a2.f_2 r = outline.bounds();
            canvas.drawRect(r.a, r.b, r.c, r.d, paint);
        }
    }
}
