// Stand-in for Compose foundation's no-op drag start callback (minified e0.i1_2$a): a suspend
// (scope, offset) block that does nothing.
package e0;

public final class i1_2$a implements ww.q_2 {
    @Override
    public Object f(Object scope, Object offset, Object continuation) {
        return iw.z_2.a;
    }
}
