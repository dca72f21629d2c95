/*
 * Launches a CancelJob on the shared offset and activated state in the given scope, returning unit
 * at once without waiting for the job to run.
 */
package app.ui.anim;

import g1.b2_2;

public final class CollapseAction implements ww.a_2 {
    public final nx.e0_2 scope;
    public final x.c_2 offset;
    public final b2_2 activatedState;

    public CollapseAction(nx.e0_2 scope, x.c_2 offset, b2_2 activatedState) {
        this.scope = scope;
        this.offset = offset;
        this.activatedState = activatedState;
    }

    @Override
    public final Object a() {
        SwipeGestureHandler.CancelJob job = new SwipeGestureHandler.CancelJob(offset, activatedState, null);
        nx.e_2.b(scope, null, null, job, 3);
        return iw.z_2.a;
    }
}
