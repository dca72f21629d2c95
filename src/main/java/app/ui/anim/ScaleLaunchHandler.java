/*
 * Each call unboxes the incoming value as a Float drag delta and launches its own DragJob with the
 * offset, maxOffset, threshold and activated state. Successive deltas therefore run as separate
 * jobs in the shared scope. A null or non-Float value fails before any job starts.
 */
package app.ui.anim;

import g1.b2_2;

public final class ScaleLaunchHandler implements ww.l_2 {
    public final nx.e0_2 scope;
    public final x.c_2 offset;
    public final float maxOffset;
    public final float threshold;
    public final b2_2 activatedState;

    public ScaleLaunchHandler(nx.e0_2 scope, x.c_2 offset, float maxOffset, float threshold, b2_2 activatedState) {
        this.scope = scope;
        this.offset = offset;
        this.maxOffset = maxOffset;
        this.threshold = threshold;
        this.activatedState = activatedState;
    }

    @Override
    public final Object b(Object value) {
        float delta = (Float) value;
        SwipeGestureHandler.DragJob job = new SwipeGestureHandler.DragJob(offset, delta, maxOffset, threshold, activatedState, null);
        nx.e_2.b(scope, null, null, job, 3);
        return iw.z_2.a;
    }
}
