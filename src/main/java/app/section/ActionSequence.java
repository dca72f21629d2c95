/*
 * Serves as LabeledSection's long-click action: it calls state.a(0) first and only then runs the
 * wrapped action, returning z_2.a.
 */
package app.section;

import iw.z_2;

public final class ActionSequence implements ww.a_2 {
    public final j2.a_2 state;
    public final ww.a_2 action;

    public ActionSequence(j2.a_2 state, ww.a_2 action) {
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object a() {
        this.state.a(0);
        this.action.a();
        return z_2.a;
    }
}
