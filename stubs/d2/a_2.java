// Stand-in for Compose's CanvasDrawScope (minified d2.a_2): l = draw params (a density,
// b layout direction, c canvas, d size), m = the draw context over them.
package d2;

public final class a_2 implements e_2 {
    public static final class a {
        public r3.c_2 a = new r3.d_2(1f, 1f);
        public r3.o_2 b = r3.o_2.Ltr;
        public b2.x0_2 c = new b2.x_2(b2.y_2.a);
        public long d;
    }

    public final a l = new a();
    public final e_2.b m = new e_2.b(l);

    @Override
    public long c() {
        return l.d;
    }

    @Override
    public e_2.b V0() {
        return m;
    }

    @Override
    public r3.o_2 getLayoutDirection() {
        return l.b;
    }

    @Override
    public float getDensity() {
        return l.a.getDensity();
    }

    @Override
    public float M0() {
        return l.a.M0();
    }
}
