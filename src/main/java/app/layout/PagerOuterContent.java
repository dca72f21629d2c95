/*
 * Composable wrapper that calls content with changed flags 0, unless the incoming flags let the
 * composer skip, in which case v() skips the group.
 */
package app.layout;

public final class PagerOuterContent implements ww.p_2 {
    public final o1.i_2 content;

    public PagerOuterContent(o1.i_2 content) {
        this.content = content;
    }

    @Override
    public final Object m(Object composer, Object changedScope) {
        g1.q_2 composer2 = (g1.q_2) composer;
        int changed = (Integer) changedScope;
        if (composer2.C(changed & 1, (changed & 3) != 2)) {
            Integer noChanges = 0;
            this.content.m(composer2, noChanges);
        } else {
            composer2.v();
        }
        return iw.z_2.a;
    }
}
