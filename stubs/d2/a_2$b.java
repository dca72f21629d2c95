// Stand-in for CanvasDrawScope's DrawContext (minified d2.a_2$b; also seen as d2.a_2.b): a = its
// DrawTransform (e inset, f rotate, g scale, h translate), a() = canvas, d() = size, h = set size.
package d2;

public class a_2$b {
    final a_2.a params;
    public final Transform a = new Transform();

    a_2$b(a_2.a params) {
        this.params = params;
    }

    public b2.x0_2 a() {
        return params.c;
    }

    public long d() {
        return params.d;
    }

    public void h(long size) {
        params.d = size;
    }

    public final class Transform {
        /** inset(left, top, right, bottom) */
        public void e(float left, float top, float right, float bottom) {
            params.c.nativeCanvas().translate(left, top);
            params.d = a2.d_2.of(a2.d_2.x(params.d) - left - right, a2.d_2.y(params.d) - top - bottom);
        }

        /** rotate(degrees, pivot) */
        public void f(float degrees, long pivot) {
            params.c.nativeCanvas().rotate(degrees, a2.d_2.x(pivot), a2.d_2.y(pivot));
        }

        /** scale(scaleX, scaleY, pivot) */
        public void g(float scaleX, float scaleY, long pivot) {
            params.c.nativeCanvas().scale(scaleX, scaleY, a2.d_2.x(pivot), a2.d_2.y(pivot));
        }

        /** translate(left, top) */
        public void h(float left, float top) {
            params.c.nativeCanvas().translate(left, top);
        }
    }
}
