// The app's R8-merged lambda group of empty composable bodies (minified r1.s_2), held by
// app.dots.ComposableHolder: composes nothing.
package r1;

public final class s_2 implements ww.p_2 {
    private final int kind;

    public s_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object m(Object composer, Object changed) {
        int flags = (Integer) changed;
        g1.q_2 c = (g1.q_2) composer;
        if (!c.C(flags & 1, (flags & 3) != 2)) {
            c.v();
        }
        return iw.z_2.a;
    }
}
