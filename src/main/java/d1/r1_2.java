// The app's R8-merged lambda group (minified d1.r1_2; R8 put it in material3's package). Kind 2:
// the placement layer block of app.layout.PagerMeasureBlock that clips the page to the shape it holds.
package d1;

public final class r1_2 implements ww.l_2 {
    private final int kind;
    private final Object target;

    public r1_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object b(Object arg) {
        if (kind != 2) {
            throw new IllegalStateException("unknown lambda kind " + kind);
        }
        b2.q1_2 layer = (b2.q1_2) arg;
        layer.s0((b2.j2_2) target);
        layer.r(true);
        return iw.z_2.a;
    }
}
