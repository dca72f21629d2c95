// Stand-in for Compose's Outline (minified b2.z1_2): a_2 = Generic (a = path), b_2 = Rectangle
// (a = rect), c_2 = Rounded (a = round rect).
package b2;

public abstract class z1_2 {
    public abstract a2.f_2 bounds();

    public static final class a_2 extends z1_2 {
        public final b2_2 a;

        public a_2(b2_2 path) {
            this.a = path;
        }

        @Override
        public a2.f_2 bounds() {
            return a.getBounds();
        }
    }

    public static final class b_2 extends z1_2 {
        public final a2.f_2 a;

        public b_2(a2.f_2 rect) {
            this.a = rect;
        }

        @Override
        public a2.f_2 bounds() {
            return a;
        }
    }

    public static class c_2 extends z1_2 {
        public final a2.h_2 a;

        public c_2(a2.h_2 roundRect) {
            this.a = roundRect;
        }

        @Override
        public a2.f_2 bounds() {
            return new a2.f_2(a.a, a.b, a.c, a.d);
        }
    }
}
