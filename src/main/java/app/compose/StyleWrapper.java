/*
 * Replays SlotsKt.placeholder with the stored style and modifier through m, always passing
 * g3_2.b(1) and casting the first argument to q_2.
 */
package app.compose;

import g1.g3_2;
import g1.q_2;

import i0.d1_2;

import iw.z_2;

import ww.p_2;

public final class StyleWrapper implements p_2 {

    public final d1_2 style;
    public final u1.j modifier;

    public StyleWrapper(d1_2 style, u1.j modifier, int bitMask) {
        this.style = style;
        this.modifier = modifier;
    }

    @Override
    public final Object m(Object composerObject, Object changedObject) {
        SlotsKt.placeholder(
                style,
                modifier,
                (q_2) composerObject,
                g3_2.b(1)
        );
        return z_2.a;
    }
}
