// Stand-in for Compose's RecomposeScopeImpl (minified g1.f3_2); d is the block that runs the
// restart group again. One instance per restart group, made by g1.u_2.
package g1;

public class f3_2 {
    public ww.p_2 d;
    final u_2 composer;
    final Object group;

    protected f3_2(u_2 composer, Object group) {
        this.composer = composer;
        this.group = group;
    }

    ww.p_2 block() {
        return d;
    }

    /** Runs the block again in its own place of the composition (invalidate and recompose at once). */
    public void invalidate() {
        composer.recomposeScope(this);
    }
}
