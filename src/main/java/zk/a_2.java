package zk;

import util.arrays.ComposablesKt;

/**
 * Restart block of ComposablesKt.LabeledBox (R8 name): recomposing the scope calls LabeledBox
 * again with the same caption and click action.
 */
public final class a_2 implements ww.p_2<Object, Object, Object> {
    public final String caption;
    public final ww.a_2 onClick;
    public final int changed;

    public a_2(String caption, ww.a_2 onClick, int changed) {
        this.caption = caption;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object force) {
        ComposablesKt.LabeledBox(caption, onClick, (g1.q_2) composer, g1.g3_2.b(changed | 1));
        return iw.z_2.a;
    }
}
