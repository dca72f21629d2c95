/*
 * When invoked, calls onActivate only if the activated state is true, then launches a ReleaseJob
 * on the offset and activated state in the given scope without waiting, and returns unit. The
 * callback runs before the job is launched.
 */
package app.ui.anim;

import g1.b2_2;

public final class ClickHandler implements ww.l_2 {
    public final ww.a_2 onActivate;
    public final nx.e0_2 scope;
    public final b2_2 activatedState;
    public final x.c_2 offset;

    public ClickHandler(ww.a_2 onActivate, nx.e0_2 scope, b2_2 activatedState, x.c_2 offset) {
        this.onActivate = onActivate;
        this.scope = scope;
        this.activatedState = activatedState;
        this.offset = offset;
    }

    @Override
    public final Object b(Object value) {
        if ((Boolean) activatedState.getValue()) {
            onActivate.a();
        }
        SwipeGestureHandler.ReleaseJob job = new SwipeGestureHandler.ReleaseJob(offset, activatedState, null);
        nx.e_2.b(scope, null, null, job, 3);
        return iw.z_2.a;
    }
}
