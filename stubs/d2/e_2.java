// Stand-in for Compose's DrawScope (minified d2.e_2): c = size, V0 = drawContext, o1 = center,
// R0 = drawArc; statics v1 = drawCircle$default, j1 = drawPath(brush)$default,
// u0 = drawRect$default, V = drawPath(color). Drawing goes to the android canvas of the context.
package d2;

import android.graphics.Paint;
import android.graphics.RectF;

public interface e_2 extends r3.c_2 {
    long c();

    b V0();

    r3.o_2 getLayoutDirection();

    /** The draw context type as CanvasDrawScope names it (d2.a_2.b). */
    class b extends a_2$b {
        b(a_2.a params) {
            super(params);
        }
    }

    default long o1() {
        long size = c();
        return a2.d_2.of(a2.d_2.x(size) / 2f, a2.d_2.y(size) / 2f);
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style) */
    default void R0(long color, float startAngle, float sweepAngle, long topLeft, long size, f_2 style) {
        float x = a2.d_2.x(topLeft);
        float y = a2.d_2.y(topLeft);
        RectF oval = new RectF(x, y, x + a2.d_2.x(size), y + a2.d_2.y(size));
        canvas(this).drawArc(oval, startAngle, sweepAngle, false, paint(color, 1f, style));
    }

    private static android.graphics.Canvas canvas(e_2 scope) {
        return scope.V0().a().nativeCanvas();
    }

    private static Paint paint(long color, float alpha, f_2 style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(b2.f1_2.g(alpha >= 1f ? color : b2.d1_2.b(b2.d1_2.alpha(color) * alpha, color)));
        (style != null ? style : g_2.m).applyTo(paint);
        return paint;
    }

    /** drawCircle$default(color, radius, center, ..., style): mask 4 = center default, 16 = style default. */
    static void v1(e_2 scope, long color, float radius, long center, f_2 style, int mask) {
        long c = (mask & 4) != 0 ? scope.o1() : center;
        canvas(scope).drawCircle(a2.d_2.x(c), a2.d_2.y(c), radius,
                paint(color, 1f, (mask & 16) != 0 ? null : style));
    }

    /** drawPath(path, brush, alpha, style)$default: mask 4 = alpha default, 8 = style default. */
    static void j1(e_2 scope, b2.b2_2 path, b2.v0_2 brush, float alpha, f_2 style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        brush.applyTo(paint, (mask & 4) != 0 ? 1f : alpha);
        ((mask & 8) != 0 || style == null ? g_2.m : style).applyTo(paint);
        canvas(scope).drawPath(((b2.k0_2) path).a, paint);
    }

    /** drawRect$default(color, topLeft, size, alpha, style): mask 4 = size default, 8 = alpha default. */
    static void u0(e_2 scope, long color, long size, float alpha, f_2 style, int mask) {
        long s = (mask & 4) != 0 ? scope.c() : size;
        canvas(scope).drawRect(0f, 0f, a2.d_2.x(s), a2.d_2.y(s),
                paint(color, (mask & 8) != 0 ? 1f : alpha, (mask & 16) != 0 ? null : style));
    }

    /** drawPath(path, color) */
    static void V(e_2 scope, b2.b2_2 path, long color) {
        canvas(scope).drawPath(((b2.k0_2) path).a, paint(color, 1f, null));
    }
}
