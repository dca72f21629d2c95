/*
 * Handles one o2.z_2 change: it calls a() on the change, passes it with state to f2_2.c, then
 * sends the x difference between its c and g fields to onDelta as a Float.
 */
package app.ui3;

import g1.n0_2;

import l0.f2_2;

import o2.z_2;

import ww.l_2;

public final class DragDeltaCallback implements l_2 {
    public final n0_2 state;
    public final boolean reverse;
    public final l_2 onDelta;
    public DragDeltaCallback(n0_2 state, boolean reverse, l_2 onDelta) {
        this.state = state;
        this.reverse = reverse;
        this.onDelta = onDelta;
    }

    @Override
    public final Object b(Object o) {
        z_2 change = (z_2) o;
        change.a();
        f2_2.c(this.state, change, 0L);
        // x delta between the two packed positions, negated when reverse is set
        float f = Float.intBitsToFloat((int) (change.c >> 32));
        float previousX = Float.intBitsToFloat((int) (change.g >> 32));
        // E.g. an x of 30.5 in c and 20.0 in g gives 10.5, or -10.5 when reverse is true.
        float m = f - previousX;
        if (this.reverse) {
            m = -m;
        }
        this.onDelta.b(Float.valueOf(m));
        return iw.z_2.a;
    }
}
