package g1;

import util.arrays.ComposablesKt;

/**
 * Restart block of ComposablesKt.LabeledSurface (R8 name): recomposing the scope calls
 * LabeledSurface again with the same text and click action.
 */
public final class x_2 implements ww.p_2<Object, Object, Object> {
    public final String text;
    public final ww.a_2 onClick;
    public final int changed;

    public x_2(String text, ww.a_2 onClick, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object m(Object composer, Object force) {
        ComposablesKt.LabeledSurface(text, onClick, (q_2) composer, g3_2.b(changed | 1));
        return iw.z_2.a;
    }
}
