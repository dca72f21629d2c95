/*
 * Re-runs ListLayouts.actionButton with the stored action when invoked with a composer, passing
 * g3_2.b(7) as flags and ignoring the integer argument's value.
 */
package app.dots;

import g1.g3_2;

public final class ActionWrapper implements ww.p_2 {

    public final ww.a_2 action;

    public ActionWrapper(int defaults, ww.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        g1.q_2 composer = (g1.q_2) obj;
        ((Integer) obj2).intValue();
        int flags = g3_2.b(7);
        ListLayouts.actionButton(this.action, composer, flags);
        return iw.z_2.a;
    }
}
